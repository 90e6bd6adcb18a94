package in.srain.cube.views.ptr;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

/**
 * Stand-in for the pull-down-refresh plus pull-up-load-more handler of ultra-ptr's forks; 1.0.11
 * only pulls down. On the served PtrFrameLayout, refresh works as with PtrDefaultHandler, and
 * onLoadMoreBegin runs each time the frame's (scrolling) content is scrolled to its end.
 */
public abstract class PtrDefaultHandler2 extends PtrDefaultHandler {

    private boolean atEndBefore;

    public PtrDefaultHandler2() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                attach();
            }
        });
    }

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);

    /**
     * The frame never hands itself to its handler's own code, so it is looked up among the views
     * of the screen that made this handler (the enclosing instance of the caller's subclass).
     */
    private void attach() {
        try {
            Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
            handler.setAccessible(true);
            for (Field field : getClass().getDeclaredFields()) {
                field.setAccessible(true);
                Object owner = field.get(this);
                if (owner instanceof Activity) {
                    PtrFrameLayout frame = find(((Activity) owner).getWindow().getDecorView(), handler);
                    if (frame != null) {
                        watch(frame);
                    }
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            // Without its frame only the refresh part works.
        }
    }

    private PtrFrameLayout find(View view, Field handler) throws IllegalAccessException {
        if (view instanceof PtrFrameLayout && handler.get(view) == this) {
            return (PtrFrameLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PtrFrameLayout frame = find(group.getChildAt(i), handler);
                if (frame != null) {
                    return frame;
                }
            }
        }
        return null;
    }

    private void watch(final PtrFrameLayout frame) {
        frame.getContentView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View content, int x, int y, int oldX, int oldY) {
                boolean atEnd = content.canScrollVertically(-1) && !content.canScrollVertically(1);
                if (atEnd && !atEndBefore) {
                    onLoadMoreBegin(frame);
                }
                atEndBefore = atEnd;
            }
        });
    }
}
