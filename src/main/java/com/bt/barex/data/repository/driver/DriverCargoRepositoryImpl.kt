/*
 * Implements the driver cargo repository by running network work on the injected dispatcher and
 * returning Result values. submitDeliveryOutcome calls the API directly and maps any thrown error
 * through toErrorResult. That function turns an HTTP failure into a typed ApiError from the status
 * code and an optional ProblemDetails body. The other operations pass this repository instance and
 * their arguments to functions from app.data.driver2 inside withContext or flowOn, and return
 * their Result as is.
 */
package com.bt.barex.data.repository.driver

import app.data.remote.CityApi
import app.data.driver2.FetchCargosPage
import app.data.driver2.FetchDriverCargoJob
import app.data.driver2.FetchFilteredCargos
import request.CargoFilterRequest
import cargo.DriverCargosResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.data.driver2.FetchPendingAgreements
import app.data.driver2.SubmitDeliveryOutcome
import app.model.DriverCargo
import app.model.DriverPendingAgreement
import com.bt.barex.data.remote.driver.model.DeliveryOutcomeRequestDto
import app.model.SelectionValue
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.Failure
import result.HttpError
import result.Result
import result.Success
import result.UnknownError
import cargo2.DriverCargoRepository
import com.bt.barex.data.remote.auth.model.ProblemDetailsDto
import com.google.crypto.tink.shaded.protobuf.r0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.HttpException

/**
 * Within this class, json is read only by toErrorResult, to decode error bodies.
 */
class DriverCargoRepositoryImpl(
    val api: CityApi,
    val json: Json, // برای پارس کردن خطاهای ProblemDetails
    val dispatcher: CoroutineDispatcher,
) : DriverCargoRepository {

  /**
   * Success wraps whatever the endpoint returns, and a throwable from the call becomes a Failure
   * carrying the mapped ApiError. The call's exceptions therefore reach callers as values.
   */
  override suspend fun submitDeliveryOutcome(
      cargoId: String,
      event: DeliveryOutcomeRequestDto
  ): Result<Unit> =
      withContext(dispatcher) {
        runCatching {
              // فراخوانی Endpoint شبکه
              api.submitDeliveryOutcome(
                  cargoId = cargoId,
                  request = event,
              )
            }
            .fold(
                onSuccess = {
                  Success(it)
                },
                onFailure = { error: Throwable ->
                  // مدیریت خطاها
                  Failure(error.toErrorResult())
                },
            )
      }

  /** Sends the driver's delivery outcome (app.data.driver2.SubmitDeliveryOutcome) on this repository's dispatcher. */
  suspend fun fetchWithDispatcher(cargoId: String, outcome: SelectionValue): Result<Unit> =
      withContext(dispatcher) { SubmitDeliveryOutcome(outcome, this@DriverCargoRepositoryImpl, cargoId) }

  /** Loads one cargo (app.data.driver2.FetchDriverCargoJob) on this repository's dispatcher. */
  override suspend fun fetchDriverCargo(cargoId: String): Result<DriverCargo> =
      withContext(dispatcher) { FetchDriverCargoJob(this@DriverCargoRepositoryImpl, cargoId).run() }

  /** One page of suggested cargos (app.data.driver2.FetchCargosPage, 20 a page), emitted once on this repository's dispatcher. */
  override fun getSuggestedCargo(offset: Int): Flow<Result<DriverCargosResult>> =
      flow { emit(FetchCargosPage(this@DriverCargoRepositoryImpl, offset, 20)) }.flowOn(dispatcher)

  /** Loads the driver's pending agreements (app.data.driver2.FetchPendingAgreements) on this repository's dispatcher. */
  override suspend fun getPendingAgreements(): Result<List<DriverPendingAgreement>> =
      withContext(dispatcher) { FetchPendingAgreements(this@DriverCargoRepositoryImpl) }

  /** One page of the filtered search (app.data.driver2.FetchFilteredCargos) on this repository's dispatcher. */
  override suspend fun getFilteredCargos(request: CargoFilterRequest): Result<DriverCargosResult> =
      withContext(dispatcher) { FetchFilteredCargos(this@DriverCargoRepositoryImpl, request) }

  // مدیریت خطاها بر اساس ProblemDetails
  internal fun Throwable.toErrorResult(): ApiError =
      when (this) {
        is HttpException -> {
          // response() and errorBody() may each be null; then no ProblemDetails is parsed and the
          // message falls back to the exception's own.
          val errorResponse = this.response()?.errorBody()
          // use closes the body after reading. A failed read or a failed decode yields null
          // instead of throwing, so a malformed error body still produces a status-based error.
          val problemDetails =
              errorResponse?.use { body ->
                runCatching { body.string() }
                    .getOrNull()
                    ?.let { jsonString ->
                      // تلاش برای Deserialize کردن بدنه خطا به ProblemDetailsDto
                      runCatching {
                            // The injected Json configuration decides whether extra or missing
                            // fields make this parse fail.
                            json.decodeFromString<ProblemDetailsDto>(jsonString)
                          }
                          .getOrNull()
                    }
              }

          // The ProblemDetails primaryMessage comes first, then message() when it is not null or
          // blank, else null, so the branch below supplies its default. For example, a 404 with an
          // empty body and a blank message yields BadRequestError with the not-found default.
          val errorMsg =
              problemDetails?.primaryMessage()
                  ?: this.message().takeIf { !it.isNullOrBlank() }

          // Every branch except 401/403 substitutes a fixed default text when errorMsg is null.
          when (this.code()) {
            // Validation failures (400 and 422), a 404 and a 409 all become BadRequestError, each
            // with its own default text.
            400,
            422 ->
                BadRequestError(
                    errorMsg ?: "درخواست نامعتبر است."
                ) // 400 Bad Request / 422 Unprocessable Entity

            // errorMsg is passed through unchanged, so AuthError may receive null.
            401,
            403 ->
                AuthError(
                    errorMsg
                ) // 401 Unauthorized / 403 Forbidden

            404 ->
                BadRequestError(
                    errorMsg ?: "اطلاعات یافت نشد."
                ) // 404 Not Found

            409 ->
                BadRequestError(
                    errorMsg
                        ?: "درخواست در وضعیت فعلی قابل انجام نیست."
                ) // 409 Conflict

            // A 429 keeps its code in HttpError; 5xx and any other status also become HttpError
            // carrying the actual code.
            429 ->
                HttpError(
                    429,
                    errorMsg ?: "تعداد درخواست بیش از حد مجاز است."
                ) // 429 Too Many Requests

            in 500..599 ->
                HttpError(
                    this.code(),
                    errorMsg
                        ?: "خطای سرور رخ داد.",
                ) // 5xx Server Errors
            else ->
                HttpError(
                    this.code(),
                    errorMsg ?: "خطای نامشخص شبکه.",
                ) // سایر خطاهای HTTP
          }
        }
        // سایر خطاها
        else ->
            if (r0_2.I(this)) {
              r0_2.M(this)
            } else {
              // A non-HTTP throwable that r0_2.I rejects is wrapped whole in UnknownError.
              UnknownError(this)
            }
      }
}
