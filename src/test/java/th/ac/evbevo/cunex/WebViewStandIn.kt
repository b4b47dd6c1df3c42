package th.ac.evbevo.cunex

import android.view.View
import android.webkit.WebView

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Stand-in for the WebView's renderer (test code, not part of the app; robolectric.properties):
 * Robolectric's WebView hands its frame to a renderer that does nothing, so a laid-out WebView
 * kept no size and a user could not see or swipe the page. Here it takes its frame as any view
 * does; everything else stays Robolectric's.
 */
@Implements(WebView::class)
class WebViewStandIn : ShadowWebView() {

    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
        reflector(ViewFrame::class.java, realView).setFrame(left, top, right, bottom)

    @ForType(View::class)
    interface ViewFrame {
        @Direct
        fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean
    }
}
