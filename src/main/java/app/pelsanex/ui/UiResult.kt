package app.pelsanex.ui

/** The result type ErrorResult implements; no file holds it, and ErrorResult needs no member of it. */
interface UiResult
