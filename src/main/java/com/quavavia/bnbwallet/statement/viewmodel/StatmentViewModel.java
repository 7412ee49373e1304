/*
 * Gives the statement screen a repository that lives as long as the ViewModel and exposes that
 * repository's live data. getStatmentDetails starts the fetch through the repository and returns
 * without a result. The statement reaches the screen only through getPassbook_Livedata_Vm.
 */
package com.quavavia.bnbwallet.statement.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quavavia.bnbwallet.passbook.model.Passbook_Response_Model;
import com.quavavia.bnbwallet.statement.model.Statment_Request_Model;
import com.quavavia.bnbwallet.statement.repository.Statment_repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StatmentViewModel extends ViewModel {
    /**
     * After setRepo replaces this, observers already attached through getPassbook_Livedata_Vm stay
     * on the old repository's live data, and new results go only to the new one.
     */
    private Statment_repository repo = new Statment_repository();

    public final LiveData<Passbook_Response_Model> getPassbook_Livedata_Vm() {
        return this.repo.getContactDetailsLivedata();
    }

    public final Statment_repository getRepo() {
        return this.repo;
    }

    public final Object getStatmentDetails(Statment_Request_Model statment_Request_Model, Continuation<? super Unit> continuation) {
        Object statmentdetils = this.repo.getStatmentdetils(statment_Request_Model, continuation);
        // A suspended marker is passed through so the caller can resume later. Any other result
        // becomes Unit.INSTANCE, and the repository shown never returns the marker.
        return statmentdetils == CoroutineSingletons.COROUTINE_SUSPENDED ? statmentdetils : Unit.INSTANCE;
    }

    public final void setRepo(Statment_repository statment_repository) {
        this.repo = statment_repository;
    }
}
