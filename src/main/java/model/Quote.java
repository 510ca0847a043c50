/*
 * Mutable value object for one greeting, with equality and hashing over all five fields.
 */
package model;

import java.util.Objects;

/**
 * One greeting. Equality covers every field, so a stored bookmark matches the greeting it was
 * saved from.
 */
public class Quote {
    public int id;
    public String category;
    public String author;
    public String quote;
    public String imageAuthor;

    public Quote(int id, String category, String author, String quote, String imageAuthor) {
        this.id = id;
        this.category = category;
        this.author = author;
        this.quote = quote;
        this.imageAuthor = imageAuthor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Quote)) return false;
        Quote other = (Quote) o;
        // Objects.equals treats two nulls as equal. The id counts as well, so the same text under
        // different ids is not equal.
        return id == other.id && Objects.equals(category, other.category)
                && Objects.equals(author, other.author) && Objects.equals(quote, other.quote)
                && Objects.equals(imageAuthor, other.imageAuthor);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields so it agrees with equals; a Quote changed after being put in
        // a hash set can no longer be found there.
        return Objects.hash(id, category, author, quote, imageAuthor);
    }
}
