package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavavia.bnbwallet.dashboard.model.BalanceResponse;
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Main_Reponse_Money_Model;
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Request_Money_Model;
import com.quavavia.bnbwallet.requestParams.RequestBodies;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import api.ApiClient;
import app.common.PaymentRepository;
import app.common.SingleUseHolder;
import app.common.StateValue;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Response;
import stub.BankStubServer;

/**
 * The home tab's three calls on resume (balance, recent transactions, money requests) against the
 * stand-in bank server.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardCallsTest {
    private BankStubServer server;

    @Before
    public void setUp() {
        server = BankStubServer.start(0);
        System.setProperty(ApiClient.BASE_URL_SETTING, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiClient.BASE_URL_SETTING);
        server.stop();
    }

    @Test
    public void resumeCallsFillBalanceAndHandBackTheMoneyRequests() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BalanceViewModel2 viewModel = new BalanceViewModel2(app, new PaymentRepository());
        RequestBodies.BalanceBody balanceBody =
                new RequestBodies.BalanceBody("stub-device-1", "17123456", "9000000001", "100000100", "REF000000011");
        RequestBodies.RecentTransactionBody recentBody =
                new RequestBodies.RecentTransactionBody("stub-device-1", "17123456", "9000000001", "100000100", "REF000000012");
        Notification_Dashboard_Request_Money_Model requestBody = new Notification_Dashboard_Request_Money_Model(
                "stub-device-1", "9000000001", "100000100", "karma.dorji@example.bt", "17123456", "REF000000013");
        AtomicReference<Response<Notification_Dashboard_Main_Reponse_Money_Model>> requests = new AtomicReference<>();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                CallMultipleApisKt.callMultipleApis(viewModel, balanceBody, recentBody, requestBody,
                        (balance, recent, money) -> {
                            requests.set(money);
                            return Unit.INSTANCE;
                        }, continuation));
        for (int i = 0; i < 100 && viewModel.getBalance().getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertNotNull(requests.get());
        assertTrue(requests.get().isSuccessful());
        SingleUseHolder<StateValue<BalanceResponse>> holder = viewModel.getBalance().getValue();
        assertNotNull(holder);
        StateValue<BalanceResponse> state = holder.take();
        assertTrue(state instanceof StateValue.ValueState);
        assertEquals("00", state.value.getResponseCode());
        assertEquals(5000.0, Double.parseDouble(state.value.getAvlBalance()), 0.001);
    }
}
