// Stand-in for the support library's Fragment (com.android.support:support-fragment): ARouter 1.5.2 tests a
// route's fragment against it. The app's fragments are androidx ones, so none is an instance of it (ARouter
// then hands them no arguments; no route of the app is a fragment that is navigated to).
package android.support.v4.app;

public class Fragment {
}
