package app.drive

/** The name most Drive backup code uses for DriveBackupRepository. */
typealias BackupManager = DriveBackupRepository

/** RestoreBackupJob's names for the adapters the backup registers. */
typealias LocalDateAdapter = app.adapter.LocalDateAdapter

typealias DurationAdapter = app.adapter.DurationAdapter

/** The start of a Drive backup's name, before its date and time; CreateBackup calls it l_2.g(). */
object BackupFileName {
    @JvmStatic
    fun g(): String = "Backup"
}
