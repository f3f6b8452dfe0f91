/*
 * Pairs a cargo id with the agreement status returned for it.
 */
package app.pelsanex.ui

import app.model.AgreementStatus

data class SubmitSuccess(val cargoId: String, val result: AgreementStatus)
