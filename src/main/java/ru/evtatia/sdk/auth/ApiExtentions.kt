/*
 * Maps network-layer exceptions and decoded error bodies to domain Failure values, and wraps
 * Retrofit responses and suspending calls into Result. parseResponse turns a successful body into
 * Success and an error body into a Fail via parseError and ErrorResponse.toFailure. Any exception
 * raised along the way is routed through Exception.toFailure. execute applies the same exception
 * mapping to an arbitrary suspending block.
 */
package ru.evtatia.sdk.auth

import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import ru.evtatia.sdk.auth.model.ErrorResponse
import ru.evtatia.sdk.auth.model.Failure
import ru.evtatia.sdk.auth.model.IllegalParametersErrorResponse
import ru.evtatia.sdk.auth.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.model.InvalidTokenErrorResponse
import ru.evtatia.sdk.auth.model.InvalidTokenFailure
import ru.evtatia.sdk.auth.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.model.RulesViolationErrorResponse
import ru.evtatia.sdk.auth.model.RulesViolationFailure
import ru.evtatia.sdk.auth.model.TechnicalErrorResponse
import ru.evtatia.sdk.auth.model.TechnicalFailure
import ru.evtatia.sdk.auth.model.UpdateRequireFailure
import ru.evtatia.sdk.auth.model.toRuleViolationType
import ru.evtatia.sdk.signInApi.error.InvalidTokenException
import ru.evtatia.sdk.signInApi.error.PermissionErrorException
import ru.evtatia.sdk.signInApi.error.ProcessingRequestException
import ru.evtatia.sdk.signInApi.error.RuleViolationException
import ru.evtatia.sdk.signInApi.error.TechnicalErrorException

/**
 * Exception to domain Failure mapper
 */
internal fun Exception.toFailure(): Failure =
    when (this) {
        is SocketException,
        is SocketTimeoutException,
        is InterruptedIOException,
        is UnknownHostException
        -> NetworkConnectionFailure(message)

        is UpdateRequiredException -> UpdateRequireFailure
        is ProcessingRequestException -> ProcessingRequestFailure(retryAfter)
        is PermissionErrorException,
        is InvalidTokenException
        -> InvalidTokenFailure

        is TechnicalErrorException -> TechnicalFailure()

        is RuleViolationException -> RulesViolationFailure(rule.toRuleViolationType())

        else -> TechnicalFailure()
    }

/**
 * Network response to domain Failure mapper
 */
internal fun ErrorResponse.toFailure(): Failure =
    when (this) {
        is TechnicalErrorResponse -> TechnicalFailure(retryAfter)
        is IllegalParametersErrorResponse -> IllegalParametersFailure(parameterNames)
        is InvalidTokenErrorResponse -> InvalidTokenFailure
        is RulesViolationErrorResponse -> rule?.let {
            // A rules-violation response without a rule has nothing to report, so it falls back to
            // a generic TechnicalFailure.
            RulesViolationFailure(it)
        } ?: TechnicalFailure()
    }

/**
 * Never throws for ordinary exceptions: every outcome, including a JSON parse error in the error
 * body, ends up as a Result.
 */
internal fun <T> Response<T>.parseResponse(): Result<T> {
    try {
        return if (isSuccessful) {
            val body = body()
            if (body != null) {
                Result.Success(body)
            } else {
                // A successful status with a null body is still treated as a failure, so callers
                // never receive a null Success value.
                Result.Fail(TechnicalFailure())
            }
        } else {
            val errorBody = errorBody()
            if (errorBody != null) {
                // The whole error body is read as a string and decoded; if decoding throws, the
                // catch below turns it into a Failure.
                parseError(errorBody.string())
            } else {
                Result.Fail(TechnicalFailure())
            }
        }
    } catch (e: Exception) {
        // For example, an UnknownHostException while reading the body becomes
        // NetworkConnectionFailure carrying the exception message.
        return Result.Fail(e.toFailure())
    }
}

/**
 * Result builder.
 * Executes suspending [block] method
 */
internal suspend fun <T> execute(block: suspend () -> Result<T>): Result<T> =
    try {
        // Any Exception thrown by block, other than cancellation, becomes a Fail; Errors are not caught.
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of reporting a Fail.
        throw e
    } catch (e: Exception) {
        Result.Fail(e.toFailure())
    }

/**
 * Uses Gson to deserialize the JSON into ErrorResponse, then maps it with ErrorResponse.toFailure;
 * exceptions propagate to the caller's catch.
 */
private fun parseError(json: String): Result.Fail {
    val errorResponse = gson.fromJson(json, ErrorResponse::class.java)
    return Result.Fail(errorResponse.toFailure())
}
