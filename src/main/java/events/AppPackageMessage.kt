package events

/** Posted on DataBus when a package has been installed. */
data class AppPackageMessage(val packageName: String)
