package app.data

// The bridge's API failure; the mail screen names it here.
typealias ApiException = app.license.ApiException
