/*
 * Runs as a WorkManager worker that executes BackupCoroutine against a Drive client limited to the
 * drive.appdata scope. doWork checks for a signed-in account holding that scope, builds a Drive
 * client for it and wraps it in DriveBackupRepository. It then runs BackupCoroutine to completion
 * on the worker's thread, using the coroutine scope created in the constructor. A failed run asks
 * WorkManager for a retry.
 */
package com.torvenex.recipecalculatorapp.drive.background;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.x0_2;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.crypto.internal.l0_2;
import app.crypto.internal.r1_2;
import app.crypto.internal.s0_2;
import app.crypto.internal.z_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.sq0;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import gb.d_2;


import java.util.Collection;

import kotlinx.coroutines.BuildersKt;

import na.f_2;

import app.drive.DriveBackupRepository;
import app.drive.DriveServiceHelper;
import app.drive.local.LocalDriveServer;

import backup.BackupCoroutine;

public final class BackupWorker extends Worker {
    public final Context appContext;
    /**
     * Built once per worker from dispatcher l0_2.b combined with an r1_2 element; doWork reads
     * only its coroutine context.
     */
    public final d_2 scope;

    public BackupWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.appContext = context;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = l0_2.b;
        this.scope = new d_2(f_2.a_2.a(dispatcher, new r1_2(null)));
    }

    @Override // androidx.work.ListenableWorker
    public final ListenableWorker.Result doWork() {
        DriveServiceHelper driveServiceHelper;
        Context context = this.appContext;
        GoogleSignInAccount account = sq0.m(context);
        Scope scope = new Scope("https://www.googleapis.com/auth/drive.appdata");
        // Both a missing account and an account without the drive.appdata scope leave the helper
        // null, which skips the backup entirely.
        if (account == null || !sq0.o(account, scope)) {
            driveServiceHelper = null;
        } else {
            // The credential requests the same single scope that was checked above and acts as the
            // signed-in account's Android Account.
            GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, (Collection) x0_2.p("https://www.googleapis.com/auth/drive.appdata"));
            Account signInAccount = account.getAccount();
            credential.setSelectedAccount(signInAccount);
            // Requests go to the root URL returned by LocalDriveServer.rootUrl() rather than the
            // library's default.
            Drive drive = new Drive.Builder(new NetHttpTransport(), new GsonFactory(), credential).setRootUrl(LocalDriveServer.rootUrl()).setApplicationName("appName").build();
            driveServiceHelper = new DriveServiceHelper(drive);
        }
        if (driveServiceHelper != null) {
            DriveBackupRepository driveBackupRepository = new DriveBackupRepository(driveServiceHelper, context);
            try {
                // Exceptions reaching this catch are logged, and WorkManager retries the work.
                BuildersKt.runBlocking(this.scope.getCoroutineContext(), new BackupCoroutine(driveBackupRepository, null));
            } catch (Exception e) {
                // Only the exception message is logged, at debug level under tag TAG; a null
                // message shows as the text null.
                StringBuilder sb2 = new StringBuilder("backup failed with message: ");
                String message = e.getMessage();
                sb2.append(message);
                Log.d("TAG", sb2.toString());
                return new ListenableWorker.Result.Retry();
            }
        }
        // Success also when no account allows a backup, so WorkManager does not retry that case.
        return new ListenableWorker.Result.Success();
    }
}
