package app.pelsanex.ui

import app.model.CargoReport

/** A reason the report sheet offers (ReportSubmitAction sends the chosen one's [report]); no file holds it, written from that caller. */
class ReportOption(val report: CargoReport)
