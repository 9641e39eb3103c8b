/*
 * Mutable holder for one assistant entry; no field notifies observers when changed.
 */
package com.selvanor.aichat.bean.assistant

class AssistantBean(
    var id: Int,
    var msgType: Int,
    var img: Int,
    var name: String,
    var btnTip: String,
    var instruction: String,
    var defaultQuestion: String,
    var defaultAnswer: String
)
