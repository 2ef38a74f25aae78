package com.welnofen.english.keyboard.arabickeyboard.FK_Adapters;

import com.welnofen.english.keyboard.arabickeyboard.FK_keyboard.FK_FontModel;

/**
 * A row of the themes screen: a preview's drawable id as its title, with view type 1, or a
 * full-width ad slot with view type 2.
 */
public class FK_ThemeModel extends FK_FontModel
{
    public FK_ThemeModel(int image)
    {
        super(image);
    }

    public FK_ThemeModel() {
    }
}
