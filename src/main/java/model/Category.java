/*
 * Mutable holder for a single category name, with no other behaviour.
 */
package model;

public class Category {
    public String name;

    public Category(String name) {
        this.name = name;
    }
}
