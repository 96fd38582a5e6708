// Stand-in for androidx.databinding:viewbinding, which the registry does not serve: the binding type.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
