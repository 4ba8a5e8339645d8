/*
 * Keeps the quotes list in LiveData that survives configuration changes; getQuotes returns that
 * same holder read-only, so observers receive each newly set list.
 */
package com.norranex.durga.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norranex.durga.objects.Quote;

import java.util.List;

public class QuotesViewModel extends ViewModel {
    public MutableLiveData<List<Quote>> listQuotes = new MutableLiveData<>();
    public LiveData<List<Quote>> getQuotes() {
        if (listQuotes == null) {
            listQuotes = new MutableLiveData<>();
        }
        return listQuotes;
    }

}
