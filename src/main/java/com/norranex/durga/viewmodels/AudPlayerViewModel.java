/*
 * Like the aarti screen's model: the text sits in observable LiveData, while the chosen aarti is a
 * plain field whose changes notify no observer.
 */
package com.norranex.durga.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norranex.durga.objects.Aarti;

public class AudPlayerViewModel extends ViewModel {
    public MutableLiveData<String> aartiText = new MutableLiveData<>();

    public LiveData<String> getAartiText() {
        if (aartiText == null) {
            aartiText = new MutableLiveData<>();
        }
        return aartiText;
    }

    public Aarti selectedAarti;
}
