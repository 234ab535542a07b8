/*
 * Builds BillingViewModel with the Application it was given, an argument the default factory
 * cannot pass. Asking for any class that is neither BillingViewModel nor a supertype of it throws
 * IllegalArgumentException naming that class.
 */
package com.ixnevio.voicetranslator.subsription.localdatabase

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixnevio.voicetranslator.subsription.BillingViewModel

/**
 * Makes BillingViewModel, which needs the Application to reach Play Billing.
 */
class ViewModelProviderFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BillingViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
