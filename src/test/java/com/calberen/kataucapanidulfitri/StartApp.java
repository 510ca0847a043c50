/*
 * Runs the app once as a device would and prints what its main screen shows. Providers are created
 * first, as at process start; then the launcher activity is followed to MainActivity, and the main
 * looper is idled until both lists have rows. It fails if no rows arrive within idleUntil's 10
 * seconds.
 */
package com.calberen.kataucapanidulfitri;

import static org.junit.Assert.assertTrue;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: launches the app as the phone would and prints the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Phone.createProviders();
        MainActivity main = (MainActivity) Phone.follow(Phone.launch(), MainActivity.class);
        assertTrue("no greetings arrived",
                Phone.idleUntil(() -> main.quotesRecycler.getChildCount() > 0 && main.categoryRecycler.getChildCount() > 0));
        System.out.println("Main screen");
        System.out.println("  card:       " + main.quoteText.getText());
        System.out.println("  author:     " + main.authorText.getText());
        System.out.println("  categories: " + main.categoryRecycler.getChildCount());
        System.out.println("  list rows:  " + main.quotesRecycler.getChildCount());
    }
}
