// Stand-in for the discrete seek bar library's listener: a(bar) start, a(bar, value, fromUser)
// change, b(bar) stop.
package org.adw.library.widgets.discreteseekbar;

public interface g {
    void a(DiscreteSeekBar seekBar);

    void a(DiscreteSeekBar seekBar, int value, boolean fromUser);

    void b(DiscreteSeekBar seekBar);
}
