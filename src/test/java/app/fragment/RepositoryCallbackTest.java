package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.ApiClient;
import app.model.ModelFactoryDependencies;

import com.quavavia.bnbwallet.registrationmvvm.forexrate.model.Forex_request;
import com.quavavia.bnbwallet.registrationmvvm.forexrate.model.Forex_response;
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request;
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

import stub.BankStubServer;

/** The shared Retrofit callbacks deliver the stand-in server's replies to their repositories. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryCallbackTest {
    private BankStubServer server;

    @Before
    public void startServer() {
        server = BankStubServer.start(0);
        System.setProperty(ApiClient.BASE_URL_SETTING, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_SETTING);
    }

    private static <T> T awaitOnMainLooper(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200 && value.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }

    @Test
    public void otpCheckWithoutARequestedOtpIsRefused() throws Exception {
        ModelFactoryDependencies repository = new ModelFactoryDependencies();
        repository.verifyOtp(new OTP_Request("REF1", "1234", "", "device-1", "17111111"));

        OTP_Response reply = awaitOnMainLooper(() -> repository.getOtpState().getValue());
        assertNotNull(reply);
        assertEquals("56", reply.getResponseCode());
    }

    @Test
    public void forexRatesReachTheSharedLiveData() throws Exception {
        ApiClient.getApiService().getForexRate(new Forex_request("REF2", "device-1"))
                .enqueue(new ForexResponseCallback(16));

        Forex_response reply = awaitOnMainLooper(ForexResponseCallback.liveData::getValue);
        assertNotNull(reply);
        assertEquals("00", reply.getResponseCode());
        assertFalse(reply.getFxRate().isEmpty());
    }
}
