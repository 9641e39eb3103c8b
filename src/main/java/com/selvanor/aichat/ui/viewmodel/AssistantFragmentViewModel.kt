/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.selvanor.aichat.ui.viewmodel

import com.selvanor.aichat.base.BaseViewModel

class AssistantFragmentViewModel : BaseViewModel() {
}
