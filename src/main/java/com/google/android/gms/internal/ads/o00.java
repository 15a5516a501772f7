/*
 * Declares an Android Binder IInterface of twenty-one methods, all returning void, that take only
 * ints, strings, m60, ot, j60 or n2_2 values, or nothing.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import app.ads.client.n2_2;

public interface o00 extends IInterface {
    void A(int value);

    void H();

    void R2(m60 item);

    void S0(ot item, String text);

    void S3(String text, int value);

    void X(String text);

    void c();

    void e();

    void j3(int value);

    void l();

    void m();

    void p();

    void q();

    void q3(String first, String second);

    void r();

    void r1(j60 item);

    void s3(n2_2 details);

    void u2();

    void x();

    void y0(n2_2 details);

    void z();
}
