// Stand-in for the view-binding runtime interface (artifact not served here): the one method every binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A generated or hand-written binding over one inflated layout.
 */
public interface ViewBinding {
    /**
     * The root view of the bound layout.
     */
    @NonNull
    View getRoot();
}
