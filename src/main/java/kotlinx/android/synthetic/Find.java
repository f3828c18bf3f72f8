// Stand-in for the retired kotlin-android-extensions synthetic views: findViewById with a platform-typed result.
package kotlinx.android.synthetic;

import android.app.Activity;
import android.view.View;

public final class Find {
    private Find() {}

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Activity activity, int id) {
        // The cast is unchecked: a wrong type fails with ClassCastException where the result is
        // used, and an unknown ID gives null.
        return (T) activity.findViewById(id);
    }
}
