/* Stand-in for androidx.viewbinding (androidx.databinding:viewbinding is not served in any version here). */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
