package com.common.utils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Background work on the IO dispatcher, outside any screen's lifecycle. A failing block is logged
 * and does not affect the others.
 */
object CoroutineScopeUtil {
    /**
     * Receives the exceptions that launched blocks leave uncaught; they are logged, not rethrown.
     */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        LogUtil.e("CoroutineScopeUtil", "${e.javaClass.name}: ${e.message}")
    }

    /**
     * SupervisorJob means one failing child cancels neither the scope nor its siblings. Nothing
     * cancels this scope, so it lives as long as the process.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + errorHandler)

    /** Starts [block] on the IO dispatcher. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
