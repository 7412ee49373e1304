package com.quavavia.bnbwallet.setting.personalinformation.model.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;

import com.quavavia.bnbwallet.setting.personalinformation.model.data.UpdateRequest;
import com.quavavia.bnbwallet.setting.personalinformation.model.data.Update_Response;

import retrofit.kotlin.b_2;
import retrofit.kotlin.u_2;

import kotlin.Unit;

import x6.d_2;

/**
 * Holds the latest profile-update response for observers. Nothing else in this class writes it,
 * and only a non-null response body reaches it.
 */
public final class UpdateProfile_Repository {
    private final s_2<Update_Response> update_profile_MutalLivedata = new s_2<>();

    public final LiveData<Update_Response> getUpdate_profile_liveDAta() {
        return update_profile_MutalLivedata;
    }

    /**
     * Returns Unit.INSTANCE whatever the outcome. A result reaches callers only through the LiveData. A
     * null call, a thrown exception or a null body leaves it unchanged.
     */
    public final Object updateUserProfile(UpdateRequest updateRequest, d_2<? super Unit> $completion) {
        try {
            b_2<Update_Response> call = ApiClient.getApiService().updateProfile(updateRequest);
            if (call != null) {
                call.r(new t7.d_2<Update_Response>() {
                    @Override
                    public void onFailure(b_2<Update_Response> call, Throwable t) {
                        // Failures are ignored
                    }

                    @Override
                    public void onResponse(b_2<Update_Response> call, u_2<Update_Response> response) {
                        Update_Response body = response.b;
                        if (body != null) {
                            try {
                                UpdateProfile_Repository.this.update_profile_MutalLivedata.k(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
