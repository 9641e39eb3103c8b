/*
 * An empty view model for the home screen, with no state.
 */
package com.selvanor.aichat.ui.viewmodel

import com.selvanor.aichat.base.BaseViewModel

class HomeViewModel : BaseViewModel() {
}
