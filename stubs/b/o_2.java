package b;

import android.view.Window;
import android.view.WindowManager;

/** Stands in for androidx.activity's EdgeToEdge implementation for API 28 (minified name): content may draw into short-edge cutouts. */
public class o_2 extends n_2 {
    @Override
    public void a(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
