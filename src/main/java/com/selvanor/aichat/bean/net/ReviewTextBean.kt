/*
 * Response holder for Api.reviewText: status code, message and a review result.
 */
package com.selvanor.aichat.bean.net

class ReviewTextBean {
    var code = 0
    var msg: String? = null
    var data: ReviewTextInfoBean? = null

    class ReviewTextInfoBean {
        var conclusionType = 0
        var msg = ""
    }
}
