package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import com.quavavia.bnbwallet.loadwallet.model.AccountNumber_Varification_Request_Model;
import com.quavavia.bnbwallet.loadwallet.model.AccountNumber_Varification_Response_Model;
import com.quavavia.bnbwallet.passbook.model.Passbook_Response_Model;
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request;
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import api.ApiClient;
import app.common.PaymentRepository;
import app.common.PreferencesStore;
import app.passbook.viewmodel.PassbookViewModel;
import stub.BankStubServer;

/**
 * Load-wallet OTP steps and the passbook against the stand-in bank server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadWalletAndPassbookTest {
    private static final String MOBILE = "17123456";
    private BankStubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = BankStubServer.start(0);
        System.setProperty(ApiClient.BASE_URL_SETTING, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "stub-device-1");
        PreferencesStore session = new PreferencesStore(app);
        session.put("contact_number", String.class, MOBILE);
        session.put("walletID", String.class, "9000000001");
        session.put("accountNUmber", String.class, "100000100");
        session.put("cust_mailid", String.class, "karma.dorji@example.bt");
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiClient.BASE_URL_SETTING);
        server.stop();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return data.getValue();
    }

    @Test
    public void accountOtpIsSentAndVerified() throws Exception {
        LoadWalletRepository repository = new LoadWalletRepository();
        AccountNumber_Varification_Request_Model request = new AccountNumber_Varification_Request_Model(
                "stub-device-1", MOBILE, "100000100", "9000000001", "REF000000001", "", "100000101", "IsFundAdd", "500");
        repository.getAccountVerification().verifyAccount(request);
        AccountNumber_Varification_Response_Model sent = await(repository.getAccountVerification().getLiveData());
        assertNotNull(sent);
        assertEquals("00", sent.getResponseCode());
        assertEquals("Karma Dorji", sent.getAccountHolder());

        OTP_Request otp = new OTP_Request("REF000000001", server.lastOtp(), "100000100", "stub-device-1", MOBILE);
        repository.getOtpVerification().verifyOtp(otp);
        OTP_Response verified = await(repository.getOtpVerification().getLiveData());
        assertNotNull(verified);
        assertEquals("00", verified.getResponseCode());
    }

    @Test
    public void passbookListsTheMiniStatement() throws Exception {
        PassbookViewModel viewModel = new PassbookViewModel(app, new PaymentRepository());
        viewModel.loadMiniStatement();
        Passbook_Response_Model reply = await(viewModel.getRepository().getData());
        assertNotNull(reply);
        assertEquals("00", reply.getResponseCode());
        assertTrue(reply.getMinistatement().startsWith("["));
    }
}
