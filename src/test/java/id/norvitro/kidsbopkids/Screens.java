/*
 * Shared helpers for the screen tests, built on Robolectric shadows. Start methods only record
 * intents: nextStarted takes one off the record, and openNext builds the matching activity from
 * it. Rows are found by adapter position after scrolling and idling the main looper, so rows that
 * are off screen also get a view holder.
 */
package id.norvitro.kidsbopkids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the screens as a person does: taps rows and opens the screen that a tap started.
 */
final class Screens {

    private Screens() {
    }

    /** The tapped screen's activity, which callers pass to the screens' start methods. */
    static Activity caller() {
        // A bare Activity gives the start methods a real Context without any app screen running.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Scrolls the row into view, as a person does before tapping it. */
    static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        // The scroll is only carried out when the looper runs. Without idling,
        // findViewHolderForAdapterPosition can give null and reading itemView throws.
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView rows, int position) {
        row(rows, position).performClick();
    }

    static String rowText(RecyclerView rows, int position) {
        return ((TextView) row(rows, position).findViewById(R.id.textView)).getText().toString();
    }

    static Intent nextStarted() {
        // Takes one recorded start off Robolectric's list, or gives null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the last start asked for, checking it is the expected one. */
    static <T extends Activity> T openNext(Class<T> screen) {
        Intent intent = nextStarted();
        // If nothing was started, the intent is null and getComponent throws before any names are
        // compared.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passing the recorded intent lets the screen read the same extras it was started with.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String loadedUrl(Activity screen) {
        // Reads the last address Robolectric recorded for the WebView, not what the page actually
        // shows.
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
