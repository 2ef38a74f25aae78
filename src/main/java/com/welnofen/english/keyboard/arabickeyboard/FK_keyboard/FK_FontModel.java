/*
 * Holds an int title and an int view type for a list row; the view type stays 0 unless it is given
 * to the two-argument constructor or to setViewtype.
 */
package com.welnofen.english.keyboard.arabickeyboard.FK_keyboard;

public class FK_FontModel
{
    private int title, viewtype;

    public FK_FontModel(int title)
    {
        this.title=title;
    }
    public FK_FontModel(int title,int viewtype)
    {
        this.title=title;
        this.viewtype=viewtype;
    }

    public FK_FontModel() {
    }

    public int getViewtype()
    {
        return viewtype;

    }

    public void setViewtype(int viewtype)
    {
        this.viewtype = viewtype;
    }

    public int getTitle()
    {
        return title;
    }

    public void setTitle(int title)
    {
        this.title = title;
    }
}
