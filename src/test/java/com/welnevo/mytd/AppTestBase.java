package com.welnevo.mytd;

import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.android.frame.http.HttpUtils;
import com.android.frame.util.Toolkit;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.Api;
import com.welnevo.mytd.util.UserManger;

import butterknife.internal.DebouncingOnClickListener;
import io.rong.imkit.RongIM;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in runs in-process on the port of the app's
 * API_SERVER setting, back at its seed data before each test. Robolectric loads test classes in
 * sandbox class loaders, so the one server of the JVM is reached through the system class loader.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static Class<?> backend() throws Exception {
        return ClassLoader.getSystemClassLoader().loadClass("backend.Backend");
    }

    @Before
    public void startBackend() throws Exception {
        int port = URI.create(Toolkit.getConfigProperties("API_SERVER")).getPort();
        backend().getMethod("start", int.class).invoke(null, port);
        backend().getMethod("reset").invoke(null);
        // ButterKnife re-enables clicks from a task on the main looper; a task left over when the
        // last test ended is dropped, so clicks are enabled here again.
        Field enableAgain = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
        enableAgain.setAccessible(true);
        ((Runnable) enableAgain.get(null)).run();
        // FileProvider keeps the roots of the first test's app folders; each test has new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The chat stand-in keeps its session and conversations in the process.
        RongIM.getInstance().logout();
    }

    /** The last SMS code the server issued for phone, or null. */
    protected static String smsCode(String phone) throws Exception {
        return (String) backend().getMethod("smsCode", String.class).invoke(null, phone);
    }

    /** Logs in through the stand-in with phone and password and stores the user, as LoginAty does. */
    protected static UserInfo loginAs(String phone, String password) {
        UserInfo user = Api.getInstance().service.login("2", "1", phone, password, "")
                .toBlocking().first().getShow_data();
        UserManger.setUserInfo(user);
        UserManger.setIsLogin(true);
        return user;
    }

    /** Until no request of HttpUtils is under way and the replies are handled. */
    protected static void quiet() throws Exception {
        Field client = HttpUtils.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        assertTrue(idleUntil(() -> calls.runningCallsCount() == 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the paused main looper until condition holds (true) or 10 s pass (false). */
    protected static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return true;
    }
}
