/*
 * Keeps the promo list in LiveData that survives configuration changes; getPromo2 returns that
 * same holder read-only, so observers receive each newly set list.
 */
package com.norranex.durga.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norranex.durga.objects.Promo2;

import java.util.List;

public class PromoViewModel extends ViewModel {
    public MutableLiveData<List<Promo2>> listPromo2 = new MutableLiveData<>();

    public LiveData<List<Promo2>> getPromo2() {
        if (listPromo2 == null) {
            listPromo2 = new MutableLiveData<>();
        }
        return listPromo2;
    }
}
