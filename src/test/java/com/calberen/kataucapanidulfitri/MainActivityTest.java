/*
 * Robolectric tests of the main screen against documents served by Fixtures. They cover the card,
 * the category strip and the greeting list, bookmarks, filtering, categories, the menu, back
 * handling and the exit dialog. Each test starts from Fixtures.reset and drives the activity
 * through its public fields and click handlers. Between steps it uses Phone.idleUntil, or idle, to
 * let queued work and list layout settle before reading rows. Row texts are compared as sets, so
 * the checks do not depend on row order.
 */
package com.calberen.kataucapanidulfitri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.handlers.EmptySearchViewListener;
import app.handlers.QuotesResponseHandler;
import app.quotes.QuoteFilter;
import config.AdConfigValues;
import model.Quote;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by each test before the helpers below read it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Collects the greeting text of every attached row; duplicates merge and the order is lost.
     */
    private static Set<String> rowTexts(RecyclerView recycler) {
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(text(recycler.getChildAt(i), R.id.txtquotes));
        }
        return texts;
    }

    /**
     * The greeting on the card is the one at currentIndex in main.quotes.
     */
    private Quote card() {
        return main.quotes.get(main.currentIndex);
    }

    /**
     * Reads the first item of the primary clip; this throws if nothing has been copied.
     */
    private String clipboard() {
        return ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    /**
     * Takes the next started intent off the queue, so each call returns a newer intent, or null.
     */
    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    private void idle() throws InterruptedException {
        // Idles with a condition that is already true, only to let pending work run.
        Phone.idleUntil(() -> true);
    }

    @Test
    public void onlineDocumentFillsCardStripAndList() throws Exception {
        main = Fixtures.openMain(Fixtures.document(3));
        assertEquals(card().quote, main.quoteText.getText().toString());
        assertEquals("- " + card().author + " -", main.authorText.getText().toString());
        // The document's image_author is the text null, so no author image is expected.
        assertEquals(View.GONE, main.authorImage.getVisibility());
        assertEquals(2, main.categoryRecycler.getChildCount());
        // Category names are read from the txtauthor view of each strip row.
        assertEquals("Family", text(main.categoryRecycler.getChildAt(0), R.id.txtauthor));
        assertEquals(3, main.quotesRecycler.getChildCount());
        assertEquals(Set.of("Greeting number 1", "Greeting number 2", "Greeting number 3"), rowTexts(main.quotesRecycler));
    }

    @Test
    public void authorImageIsLoadedWhenTheEntryNamesOne() throws Exception {
        // A PNG from the app's own resources is served as the image body, and its URL is written
        // into the single greeting.
        String image = Fixtures.serve(200, Files.readAllBytes(Paths.get("src/main/res/drawable/ic_baseline_bookmark_24.png")));
        JSONObject document = Fixtures.document(1);
        document.getJSONArray("Quotes").getJSONObject(0).put("image_author", image);
        main = Fixtures.openMain(document);
        // Alternates between advancing the main looper by 100 ms and sleeping 20 ms, for at most
        // 100 rounds, until a drawable arrives.
        for (int step = 0; step < 100 && main.authorImage.getDrawable() == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(main.authorImage.getDrawable());
        assertEquals(View.VISIBLE, main.authorImage.getVisibility());
    }

    @Test
    public void requestErrorShowsToast() throws Exception {
        // A 404 with an empty body sends the request down its error path.
        Fixtures.serve(404, new byte[0]);
        main = (MainActivity) Phone.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(Phone.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Error")));
        // With no greetings loaded, every handler is still called, to check that none of them
        // throws and that the card stays empty.
        main.openMenu(null);
        main.randomquote(null);
        assertEquals(View.GONE, main.menuLayout.getVisibility());
        main.randomquote2(null);
        main.copyQuotes(null);
        main.sharequotes(null);
        main.bookmarkIcon.performClick();
        assertEquals("", main.quoteText.getText().toString());
    }

    @Test
    public void randomPicksShowTheirBookmarkStateAndCountTowardTheInterstitial() throws Exception {
        main = Fixtures.openMain(Fixtures.document(2));
        // With both greetings bookmarked, whichever one the random pick shows should be red.
        main.bookmarkStore.saveBookmarks(main, new ArrayList<>(main.quotes));
        // An interval of 1 makes the second pick the one that shows the interstitial.
        AdConfigValues.intervalIntertitial = 1;
        main.openMenu(null);
        main.randomquote(null);
        assertEquals(View.GONE, main.menuLayout.getVisibility());
        assertEquals(1, main.menuState);
        assertEquals(card().quote, main.quoteText.getText().toString());
        assertEquals("red", main.bookmarkIcon.getTag());
        // The first pick only counts up; the counter now equals the interval.
        assertEquals(1, AdConfigValues.interstitialCounter);
        assertEquals(View.GONE, main.interstitialLayout.getVisibility());

        // With the store emptied, the next pick is gray whichever greeting it lands on.
        main.bookmarkStore.saveBookmarks(main, new ArrayList<>());
        ShadowLog.clear();
        main.findViewById(R.id.cdView).performClick();
        assertEquals(card().quote, main.quoteText.getText().toString());
        assertEquals("gray", main.bookmarkIcon.getTag());
        // The counter went back to 0 on the pick that showed the interstitial layout.
        assertEquals(0, AdConfigValues.interstitialCounter);
        assertEquals(View.VISIBLE, main.interstitialLayout.getVisibility());
        // Three seconds on the main looper are enough to hide the layout and to issue the next
        // interstitial request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, main.interstitialLayout.getVisibility());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("interstitial request")));
    }

    @Test
    public void copyAndShareTheCard() throws Exception {
        main = Fixtures.openMain(Fixtures.document(2));
        // On the card, the copy and share text is the greeting followed straight by the dashed
        // author, with no space between them.
        String expected = card().quote + "- " + card().author + " -";
        main.copyQuotes(null);
        assertEquals(expected, clipboard());
        assertEquals("Copied Quotes", ShadowToast.getTextOfLatestToast());
        main.sharequotes(null);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(expected, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void cardBookmarkTogglesTheStore() throws Exception {
        main = Fixtures.openMain(Fixtures.document(2));
        // Bookmark state is read from the icon's tag: red when stored, gray when not.
        assertEquals("gray", main.bookmarkIcon.getTag());
        main.bookmarkIcon.performClick();
        assertEquals("red", main.bookmarkIcon.getTag());
        assertTrue(main.isBookmarked(card()));
        main.bookmarkIcon.performClick();
        assertEquals("gray", main.bookmarkIcon.getTag());
        assertFalse(main.isBookmarked(card()));
        // Toggling off leaves a stored empty array rather than no entry, so getBookmarks returns a
        // list of size 0 instead of null.
        assertEquals(0, main.bookmarkStore.getBookmarks(main).size());
    }

    @Test
    public void listRowsCopyShareAndBookmark() throws Exception {
        main = Fixtures.openMain(Fixtures.document(2));
        View row = main.quotesRecycler.getChildAt(0);
        Quote quote = main.quotes.get(0);
        assertEquals(quote.quote, text(row, R.id.txtquotes));
        assertEquals("- " + quote.author + " -", text(row, R.id.txtauthor));
        row.findViewById(R.id.copyquotess).performClick();
        assertEquals(quote.quote, clipboard());
        row.findViewById(R.id.imgshare).performClick();
        // Row sharing puts a space before the dash, while the card text in copyAndShareTheCard has
        // none.
        assertEquals(quote.quote + " - " + quote.author + " -", started().getStringExtra(Intent.EXTRA_TEXT));
        View bookmark = row.findViewById(R.id.imgbookmark);
        bookmark.performClick();
        assertEquals("red", bookmark.getTag());
        assertTrue(main.isBookmarked(quote));
        bookmark.performClick();
        assertEquals("gray", bookmark.getTag());
        assertFalse(main.isBookmarked(quote));
        // Toggling bookmarks in the full list must not remove any of its rows.
        idle();
        assertEquals(2, main.quotesRecycler.getChildCount());
    }

    @Test
    public void favouritesListReplacesTheFullListAndDropsUnbookmarkedRows() throws Exception {
        main = Fixtures.openMain(Fixtures.document(3));
        main.bookmarkStore.addBookmark(main, main.quotes.get(0));
        main.bookmarkStore.addBookmark(main, main.quotes.get(1));
        main.showFav(null);
        idle();
        assertEquals(View.VISIBLE, main.favoritesRecycler.getVisibility());
        assertEquals(View.GONE, main.quotesRecycler.getVisibility());
        assertEquals(2, main.favoritesRecycler.getChildCount());
        // Unbookmarking a favourite row removes it from both the list and the store once layout
        // has run.
        main.favoritesRecycler.getChildAt(0).findViewById(R.id.imgbookmark).performClick();
        idle();
        assertEquals(1, main.favoritesRecycler.getChildCount());
        assertEquals(1, main.bookmarkStore.getBookmarks(main).size());
        // The remaining row is the second greeting, so the first row was the first bookmark
        // stored.
        assertEquals(Set.of(main.quotes.get(1).quote), rowTexts(main.favoritesRecycler));
        main.showQuotes(null);
        assertEquals(View.VISIBLE, main.quotesRecycler.getVisibility());
        assertEquals(View.GONE, main.favoritesRecycler.getVisibility());
    }

    @Test
    public void favouriteRowTappedBeforeTheListIsReboundDropsItsOwnGreeting() throws Exception {
        main = Fixtures.openMain(Fixtures.document(3));
        for (Quote quote : main.quotes) {
            main.bookmarkStore.addBookmark(main, quote);
        }
        main.showFav(null);
        idle();
        View first = main.favoritesRecycler.getChildAt(0);
        View second = main.favoritesRecycler.getChildAt(1);
        // Both rows are tapped before any rebind, and each tap must remove the greeting of its own
        // row, not whatever now sits at that position.
        first.findViewById(R.id.imgbookmark).performClick();
        second.findViewById(R.id.imgbookmark).performClick();
        // Only the third greeting remains in the store.
        assertEquals(List.of(main.quotes.get(2)), main.bookmarkStore.getBookmarks(main));
    }

    @Test
    public void filterIgnoresCaseAndStartsFromAllGreetings() throws Exception {
        main = Fixtures.openMain(Fixtures.document(12));
        // Author 1 is a prefix of Author 10 to Author 12, so four greetings match.
        new QuoteFilter(MainActivity.quoteAdapter).filter("Author 1");
        Set<String> ones = Set.of("Greeting number 1", "Greeting number 10", "Greeting number 11", "Greeting number 12");
        assertTrue(Phone.idleUntil(() -> rowTexts(main.quotesRecycler).equals(ones)));
        new QuoteFilter(MainActivity.quoteAdapter).filter("number 12");
        assertTrue(Phone.idleUntil(() -> main.quotesRecycler.getChildCount() == 1));
        // After narrowing to one row, a wider query brings all four back, so each filter starts
        // from every greeting rather than from the last result.
        new QuoteFilter(MainActivity.quoteAdapter).filter("number 1");
        assertTrue(Phone.idleUntil(() -> rowTexts(main.quotesRecycler).equals(ones)));
    }

    @Test
    public void categoryCardNarrowsTheListAndBackClearsIt() throws Exception {
        main = Fixtures.openMain(Fixtures.document(5));
        // Strip row 1 is Friends, which holds the even greetings, 2 and 4, out of five.
        main.categoryRecycler.getChildAt(1).findViewById(R.id.cdCat).performClick();
        idle();
        assertEquals(Set.of("Greeting number 2", "Greeting number 4"), rowTexts(main.quotesRecycler));
        // Choosing Family straight after Friends shows its three greetings, so one category choice
        // replaces the one before it.
        main.categoryRecycler.getChildAt(0).findViewById(R.id.cdCat).performClick();
        idle();
        assertEquals(3, main.quotesRecycler.getChildCount());
        // Back with a category chosen restores all five greetings.
        main.onBackPressed();
        idle();
        assertEquals(5, main.quotesRecycler.getChildCount());
    }

    @Test
    public void backTwiceWithinTwoSecondsOpensTheExitDialog() throws Exception {
        main = Fixtures.openMain(Fixtures.document(2));
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.exitLayout.getVisibility());
        // 2.1 seconds pass, so the first press has expired and the next press starts a new window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertEquals(View.GONE, main.exitLayout.getVisibility());
        main.onBackPressed();
        // Two presses within the window open the exit layout.
        assertEquals(View.VISIBLE, main.exitLayout.getVisibility());
        main.closedialog(null);
        assertEquals(View.GONE, main.exitLayout.getVisibility());
        main.closedialog2(null);
        assertEquals(View.VISIBLE, main.exitLayout.getVisibility());
        main.exitdialog(null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuOpensClosesRatesAndShares() throws Exception {
        main = Fixtures.openMain(Fixtures.document(2));
        main.openMenu(null);
        assertEquals(View.VISIBLE, main.menuLayout.getVisibility());
        // openMenu toggles, so a second call hides the menu again.
        main.openMenu(null);
        assertEquals(View.GONE, main.menuLayout.getVisibility());
        main.ratedialog(null);
        Intent rate = started();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate intent is checked only for the store's app-details path in its URL.
        assertTrue(rate.getDataString().contains("play.google.com/store/apps/details"));
        main.shareialog(null);
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.shareit)));
        main.closeLayquote(null);
        assertEquals(View.GONE, main.quotesLayout.getVisibility());
        // Calling onResume directly is enough to bring the greeting layout back.
        main.onResume();
        assertEquals(View.VISIBLE, main.quotesLayout.getVisibility());
    }

    @Test
    public void optionsMenuHoldsTheSearchView() throws Exception {
        main = Fixtures.openMain(Fixtures.document(2));
        // The options menu is opened first so that the menu, and with it the search item, exists.
        main.openOptionsMenu();
        View search = shadowOf(main).getOptionsMenu().findItem(R.id.search).getActionView();
        assertTrue(((SearchView) search).queryTextListener instanceof EmptySearchViewListener);
    }

    @Test
    public void cardBookmarkIconBelongsToTheGreetingShown() throws Exception {
        main = Fixtures.openMain(Fixtures.document(2));
        Quote first = main.quotes.get(0);
        main.bookmarkStore.addBookmark(main, first);
        // The same two-greeting document is parsed twelve times. After each parse the icon must be
        // red exactly when the card shows the bookmarked first greeting, whichever greeting the
        // handler picks.
        String document = Fixtures.document(2).toString();
        for (int i = 0; i < 12; i++) {
            new QuotesResponseHandler(main).onResponse(document);
            // Comparing two booleans makes the check hold both ways: red with the first greeting
            // and gray with the second.
            assertEquals(first.quote.equals(main.quoteText.getText().toString()), "red".equals(main.bookmarkIcon.getTag()));
        }
    }
}
