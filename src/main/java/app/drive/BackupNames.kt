package app.drive

/** The start of a Drive backup's name, before its date and time. */
object BackupFileName {
    @JvmStatic
    fun prefix(): String = "Backup"
}
