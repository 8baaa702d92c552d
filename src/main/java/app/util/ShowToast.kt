package app.util

import com.blankj.utilcode.util.ToastUtils

/** Shows a short toast over the app's context. */
fun showToast(message: String) {
    ToastUtils.showShort(message)
}
