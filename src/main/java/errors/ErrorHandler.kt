package errors

import com.meldemex.m_base.BaseViewModel

object ErrorHandler {
    /** Publishes the error's message on the view model, then runs the caller's fallback. */
    fun handle(viewModel: BaseViewModel, error: Throwable, onError: () -> Unit) {
        viewModel.errorMessage.value = error.message ?: error.javaClass.simpleName
        onError()
    }
}
