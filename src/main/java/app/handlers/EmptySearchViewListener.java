package app.handlers;

import androidx.appcompat.widget.SearchView;

/**
 * Declares no fields or methods beyond an empty constructor.
 */
public final class EmptySearchViewListener implements SearchView.m_2 {
  public EmptySearchViewListener() { }
}
