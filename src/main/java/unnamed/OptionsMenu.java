/*
 * A single shared popup that lays out option items beside one- or two-line labels inside a centred
 * frame. open must run before update, render or onKeyPress, because it stores the items and
 * computes the frame and each item's position and size from the current screen and font. Up and
 * down keys move a wrapping selection. updateSelection marks the selected item and points the help
 * soft key at that item's help.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import main.Engine;
import main.Hud;

public final class OptionsMenu extends PopupMenu
{
        public static OptionsMenu instance;
        private OptionItem[] items;
        private String title;

        private int menuX,menuY;
        /**
         * Grows by 88 per sizeLevel, so level 1 gives 288. It is fixed when the instance is built,
         * and later sizeLevel changes do not apply.
         */
        private int menuWidth=200+(88*Engine.sizeLevel);
        private int menuHeight;
        private int selectedIndex;
        private int titleWidth;
        private String[][] itemLabels;

        public static OptionsMenu getInstance()
        {
            // Created lazily on the first call and reused afterwards.
            if(instance==null)
            {
                instance=new OptionsMenu();
                return instance;
            }
            return instance;
        }

        public final void onCommand(int command)
        {
            switch(command)
              {
                case 0://cancel
                {
                    // Command 0 closes the popup by clearing Engine.activeDialog. Every other command
                    // goes to the current menu.
                    Engine.activeDialog=null;
                    return;
                }
                default:
                {
                    Engine.currentMenu.onCommand(command);
                    return;
                }
              }
        }


        public OptionsMenu()
        {
            // Horizontal centring uses the screen width at construction and is not recomputed in
            // open.
            menuX=(Engine.screenWidth-menuWidth)/2;
        }

        public final void open(OptionItem[] items, String title,String[][] itemLabels,MenuItem returnScreen)
        {
            // The cancel soft key is built with 0, the value onCommand treats as closing the
            // popup.
            cancelAction=new MenuItem(Texts.cancel,0);
            // The confirm soft key runs whatever item the caller passes as returnScreen.
            confirmAction=returnScreen;
            this.title=title;
            this.items=items;
           this.itemLabels=itemLabels;

           // Every item is assumed as tall as the first, and each row takes twice that height, so
           // an empty array fails here. Example: header 20, spacingTop 5, lineHeight 10, item
           // height 15, three items and sizeLevel 0 give 20+5+10+90 = 125.
           menuHeight=Hud.headerHeight+Menu.spacingTop+Menu.lineHeight
                   +(items[0].height<<1)*items.length+(Engine.sizeLevel*12);

           // Centred vertically in the screen area above the soft-key bar.
           menuY=((Engine.screenHeight-Engine.barHeight)-menuHeight)/2;

            for(int i=0;i<items.length;++i)
            {
                // Every item gets the same width, based on the first label's text width. Example:
                // menuWidth 200, sizeLevel 0 and a label 60 wide give width 100 and x =
                // menuX+200-100-10 = menuX+90, keeping items 10 from the frame's right edge.
                items[i].width=menuWidth-40*(Engine.sizeLevel+1)
                 -Engine.font.stringWidth(itemLabels[0][0]);

                items[i].x=menuX
                        +menuWidth-items[i].width
                        -10*(Engine.sizeLevel+1);

                // The multiplication binds before the shift, so rows sit (height*i)*2 apart;
                // height 15 puts row 2 at offset 60.
                items[i].y=menuY
                        +Theme.titleHeight
                        +Menu.spacingTop
                        +Menu.lineHeight
                        +(items[0].height*i<<1);
            }

            // The title box is padded by 20*scale and never narrower than 50+20*scale.
            titleWidth=Engine.font.stringWidth(title)+20*Menu.scale;

            if(titleWidth<50+20*Menu.scale)
            {
                titleWidth=50+20*Menu.scale;
            }

           // selectedIndex is kept from the previous open unless it lies past the new items.
           if(selectedIndex>items.length-1)
               selectedIndex=0;
           updateSelection();
        }

        public final void update()
        {
            for(int i=0;i<items.length;++i)
                items[i].update();

            boolean changed=false;
            // Both directions wrap; with three items, up from index 0 goes to 2 and down from 2
            // goes to 0.
            if(Engine.isKeyPressed(2))//up
            {
                --selectedIndex;
                if(selectedIndex<0)
                    selectedIndex=items.length-1;
                changed=true;
            }
            else if(Engine.isKeyPressed(8))//down
            {
                ++selectedIndex;
                
                if(selectedIndex>items.length-1) {
                    selectedIndex=0;
                }
                changed=true;
            }

            // Selection and the help soft key are refreshed only when the index actually moved.
            if(changed)
            updateSelection();

            super.update();
        }


        private void updateSelection()
        {
                for(int i=0;i<items.length;++i)
                    items[i].setSelected(false);
                items[selectedIndex].setSelected(true);
                helpAction=items[selectedIndex].help;
        }


        /**
         * Keys reach only active items, before the parent handles them.
         */
        public final void onKeyPress(int key)//keypress
        {
            for(int i=0;i<items.length;++i)
                if(items[i].isActive())
                    items[i].keyPressed(key);

             super.onKeyPress(key);
        }

        public final void render(Graphics g)
        {
            Engine.drawBackground(g);

             Engine.frameRenderer.drawFrame(g,menuX,menuY,menuHeight,menuWidth,0,0,Theme.getInstance().frameStyle,
                     titleWidth,Theme.titleHeight,1,1,Theme.getInstance().titleColor,
                     Theme.getInstance().textColor,title);
             
            for(int i=0;i<items.length;++i)
            {
                // The clip is reset for each item to the frame inside a 4*scale margin, so labels
                // and items do not draw past the frame.
                g.setClip(menuX+(4*Menu.scale),menuY,menuWidth-(8*Menu.scale),menuHeight);

                // The label would end 5 left of its item. Any start to the right of the frame
                // inset plus 5 is pulled back to that inset, so labels are left-aligned unless
                // they are too long, in which case they start further left and are clipped.
                int textX=items[i].x
                        -Engine.font.stringWidth(itemLabels[i][0])
                        -5;

                if(textX>((menuX+(4*Menu.scale)+5)))
                textX=menuX+(4*Menu.scale)+5;

                // An empty second label drops to one line. The lines are centred on the item: with
                // lineHeight 10, two lines and an item at y 100 with height 20, they are drawn at
                // y 100 and 110.
                int lineCount=2;
                if(itemLabels[i][1].equals(""))
                    lineCount=1;

                for(int j=0;j<lineCount;++j)
                    Engine.font.drawString(g, itemLabels[i][j], textX,
                            (items[i].y+(items[i].height/2))-((Menu.lineHeight*lineCount)/2)+(Menu.lineHeight*j),0);

                items[i].paint(g);
            }

             if(Tooltip.visible)
              Tooltip.draw(g);


            super.render(g);
        }



}
