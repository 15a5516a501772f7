// Stand-in for the tooltip library's dismiss listener (ia.c_2.i_2, a SimpleTooltip-like
// OnDismissListener), which no registry here serves.
package ia.c_2;

/** Called once the tooltip built by h_2 has been dismissed. */
public interface i_2 {
    void onDismiss();
}
