/*
 * Holds the chosen aarti and its text so they survive configuration changes; getAartiText hands
 * observers the same text holder, typed read-only.
 */
package com.norranex.durga.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norranex.durga.objects.Aarti;

public class AartiViewModel extends ViewModel {
    public Aarti selectedAarti;
    public MutableLiveData<String> aartiText = new MutableLiveData<>();

    public LiveData<String> getAartiText() {
        if (aartiText == null) {
            aartiText = new MutableLiveData<>();
        }
        return aartiText;
    }
}
