package boundary;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

/**
 * androidx.webkit's boundary helpers under the name the webview adapter uses: castTo is
 * BoundaryInterfaceReflectionUtil.castToSuppLibClass.
 */
public final class WebViewGlueCommunicator {
    private WebViewGlueCommunicator() {}

    /** BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler) */
    public static <T> T castTo(Class<T> clazz, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler);
    }
}
