/*
 * SearchView query-text listener with a no-argument constructor and no state.
 */
package app.handlers;

import androidx.appcompat.widget.SearchView;

public final class EmptySearchViewListener implements SearchView.OnQueryTextListener {
  public EmptySearchViewListener() { }
}
