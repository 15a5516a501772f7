/*
 * Bundles the drive helper with the app-wide repository, taken from the application context, and
 * an IO coroutine scope, so drive jobs reach both.
 */
package app.drive

import android.content.Context
import com.torvenex.recipecalculatorapp.RecipeApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class DriveBackupRepository(
    val driveService: DriveServiceHelper,
    context: Context
) {

    val recipeRepository =
        (context.applicationContext as RecipeApp).repository

    @JvmField val scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO)
}
