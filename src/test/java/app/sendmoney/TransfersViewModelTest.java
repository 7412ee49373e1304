package app.sendmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import app.common.PaymentRepository;
import app.common.SingleUseHolder;
import app.common.StateValue;
import app.repository.RequestMoneyRepository;
import app.sendmoney.viewmodel.ValidateNumberViewModel;
import app.sendmoney.viewmodel.WalletHistoryViewModel;
import callbacks.ApiCallback;

import com.quavavia.bnbwallet.requestParams.RequestBodies;
import com.quavavia.bnbwallet.requestmoney.model.RequestMoney_Request_Model;
import com.quavavia.bnbwallet.requestmoney.model.RequestMoney_Response_Model;
import com.quavavia.bnbwallet.sendmoney.model.FTHistoryResponse;
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Request;
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stub.BankStubServer;

/** The transfer view models and the money-request callback against the in-process bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransfersViewModelTest {
    private BankStubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = BankStubServer.start(0);
        System.setProperty(ApiClient.BASE_URL_SETTING, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_SETTING);
    }

    /** Runs the main looper until the live data holds a final (value or error) state. */
    private static StateValue awaitState(LiveData<? extends SingleUseHolder<?>> live) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SingleUseHolder<?> holder = live.getValue();
            if (holder != null && !(holder.provider instanceof StateValue.EmptyState)) {
                return holder.provider;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no reply from the stand-in");
    }

    @Test
    public void verifiesARegisteredNumberAndNamesTheHolder() throws Exception {
        ValidateNumberViewModel vm = new ValidateNumberViewModel(app, new PaymentRepository());
        vm.verifyToNumber(new Verify_Number_Request("stub-device-1", "77123456", "ref-1"));
        StateValue state = awaitState(vm.getVerifyResult());
        assertTrue(state instanceof StateValue.ValueState);
        Verify_Number_Response reply = (Verify_Number_Response) state.value;
        assertEquals("00", reply.getResponseCode());
        assertEquals("Pema Wangmo", reply.getAccountHolder());
    }

    @Test
    public void anUnknownNumberIsRefused() throws Exception {
        ValidateNumberViewModel vm = new ValidateNumberViewModel(app, new PaymentRepository());
        vm.verifyToNumber(new Verify_Number_Request("stub-device-1", "17999999", "ref-2"));
        Verify_Number_Response reply = (Verify_Number_Response) awaitState(vm.getVerifyResult()).value;
        assertTrue(!"00".equals(reply.getResponseCode()));
    }

    @Test
    public void walletHistoryComesBack() throws Exception {
        WalletHistoryViewModel vm = new WalletHistoryViewModel(app, new PaymentRepository());
        vm.getWalletHistory(new RequestBodies.FTHistoryBody("ref-3", "stub-device-1", "17123456", "100000100", "WalletToWallet"));
        StateValue state = awaitState(vm.getHistoryResult());
        FTHistoryResponse reply = (FTHistoryResponse) state.value;
        assertEquals("00", reply.getResponseCode());
        assertNotNull(reply.getRecentTransactions());
    }

    @Test
    public void aMoneyRequestReplyReachesTheRepository() throws Exception {
        RequestMoney_Request_Model request = new RequestMoney_Request_Model("", "", "", "", "", "", "", "", "", "", "", "", "", "");
        request.setDeviceID("stub-device-1");
        request.setMobileNumber("17123456");
        request.setWalletID("9000000001");
        request.setAccountNumber("100000100");
        request.setIsSplitMoney("false");
        request.setAmount("150");
        request.setBenificiaryMobileNumber("77123456");
        request.setReferenceNumber("ref-4");
        request.setRemark("lunch");
        RequestMoneyRepository repo = new RequestMoneyRepository();
        ApiClient.getApiService().requestMoney(request).enqueue(new ApiCallback<>(3, repo));
        RequestMoney_Response_Model reply = null;
        for (int i = 0; i < 500 && reply == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            reply = repo.responseLiveData.getValue();
            Thread.sleep(10);
        }
        assertNotNull(reply);
        assertEquals("00", reply.getResponseCode());
    }
}
