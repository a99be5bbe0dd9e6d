package com.cylerex.skradio.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The address shown by the web page screen; its host label follows it. */
class MainViewModel : ViewModel() {
    val currentUrl = MutableLiveData<String>()

    fun updateUrl(url: String) {
        currentUrl.value = url
    }
}
