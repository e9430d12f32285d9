/*
 * Base screen for menus: render draws the background and the three soft keys, and update polls
 * input once per call and dispatches it. Touches are checked first against the soft-key bar, two
 * top buttons that switch fullscreen, and a hero button. After that, keys 5, 12 and 13 run
 * confirm, cancel and help. Soft keys go through runAction, which executes the item's action or
 * hands its command to onCommand. The empty hooks are for subclasses, and the static layout fields
 * are shared by all menus.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import main.Engine;
import main.Hud;

public class Menu
{
    public static int scale=1;
    public static int spacingTop,spacingBottom;
    public MenuItem cancelAction,confirmAction,helpAction;
    public static byte alignX,alignY,lineHeight,flags;
    public boolean visible;
    public static boolean pendingSound=false;

    public void onEnter(){}
    public void onKeyPress(int key){}
    public void render(Graphics g)
    {
        Engine.drawBackground(g);
        SoftKeys.draw(g,cancelAction,confirmAction,helpAction);
    }
    public void onKeyRelease(int key){}
    public void onCommand(int command){}


    /**
     * Clears touch and input state before running the item, so the same press is not handled again
     * on the next update. A null item does nothing.
     */
    private void activate(MenuItem r)
    {
         if(r!=null)
         {
             Engine.touchPending=false;
            Engine.touchActive=false;
            Engine.clearInput();


            runAction(r);
         }
    }

    public void update()
     {
         if(Engine.touchPending)
         {
              // The tested strip starts at the first soft key's y shifted by offsetY and runs
              // across the screen width.
              if(Engine.touchInArea(0,Engine.softKeyPositions[0].y+Engine.offsetY,Engine.screenWidth-1,Engine.barHeight))//touch on the soft key bar
          {
              // Index 0 runs cancel, 1 runs confirm and 2 runs help, in the same order the items
              // are passed to SoftKeys.draw.
              switch(SoftKeys.touchedKey())
                {
                case 0:
                  {
                    activate(cancelAction);
                    break;
                  }

                case 1:
                  {
                      activate(confirmAction);
                      if(confirmAction==null)//no confirm button: the root menu falls back to cancel
                        if(cancelAction!=null)
                           if(Engine.rootMenu==this)
                            {
                               runAction(cancelAction);
                               Engine.touchPending=false;
                          }
                      break;
                  }

                case 2:
                  {
                      activate(helpAction);break;
                  }



                }
          }


          if(Engine.hasTouch())
          {
                // Before fullscreen is flipped, switching it on mutes sound and sets pendingSound.
                // Switching it off turns sound back on only if pendingSound shows this button
                // muted it.
                if(Engine.tapped(0,Engine.offsetY,80,50))//first top button
                {
                    if(!Settings.fullscreen)
                    {
                        if(OptionItem.soundEnabled)
                        {
                            pendingSound=true;
                            OptionItem.soundEnabled=false;
                        }
                    }
                    else
                    {
                        if(pendingSound)
                        {
                            OptionItem.soundEnabled=true;
                            pendingSound=false;
                        }
                    }
                   Engine.touchPending=false;
                   Settings.fullscreen=!Settings.fullscreen;
                   Engine.canvas.sizeChanged(0,0);
                   Engine.touchActive=false;
              }

              // Also flips fullscreen, but stores it in settings slot 4 (1 on, 0 off) and
              // refreshes the layout. On the game screen it ties the overlay to the new state. It
              // does not touch sound.
              if(Engine.tapped(80,Engine.offsetY,80,50))//second top button
              {
                 if(!Settings.fullscreen)
                 {
                        Settings.fullscreen=true;
                        Settings.getInstance().values[4]=1;
                        Engine.canvas.refreshLayout();
                       Engine.hud.visible=true;
                       if(Engine.currentMenu==GameScreen.getInstance())
                         {
                           Overlay.getInstance().owner=GameScreen.getInstance();
                           Overlay.enabled=true;
                       }
                  }
                 else
                 {
                    Settings.fullscreen=false;
                    Settings.getInstance().values[4]=0;
                    Engine.canvas.refreshLayout();
                    if(Engine.currentMenu==GameScreen.getInstance())
                    {
                        Overlay.enabled=false;
                    }
                 }

                 Engine.touchPending=false;
                 Engine.touchActive=false;
              }
          }

          if(Hud.heroCount>0)
          {
              // the hero button does not react while these screens are open
              if(Engine.currentMenu!=PiecesScreen.instance)
              if(Engine.currentMenu!=QuestionScreen.getInstance())
              if(Engine.currentMenu!=RestartScreen.instance)
              if(Engine.currentMenu!=MessageScreen.instance)
              {
                // The hit area is 50 by 35, lying just left of heroButtonPos and starting 2 below
                // it.
                if(Engine.tapped(Engine.heroButtonPos.x-50,Engine.heroButtonPos.y+2,50,35))
                {
                  GameScreen.getInstance().heroButton.action.execute();
                    Engine.touchPending=false;
                    Engine.touchActive=false;
                }
              }
          }



      }

          // With no confirm item, only the root menu falls back to cancel. In every case update
          // returns here, so keys 12 and 13 are not checked until the next call.
          if(Engine.isKeyPressed(5))
          {
            if(confirmAction!=null)
            {
                Engine.clearInput();
                runAction(confirmAction);
                return;
            }
          else
              if(Engine.rootMenu==this)
                  runAction(cancelAction);
                  return;
        }

              if(Engine.isKeyPressed(12))
               {
                    runAction(cancelAction);
                    return;
            }

              

              // With latchKeys set, a help press stored in keyLatched[13] is consumed once even
              // when key 13 is no longer reported pressed. Otherwise only a live press runs help.
              if(Engine.latchKeys)
            {
                if(Engine.isKeyPressed(13)||Engine.keyLatched[13])
            {
                  Engine.keyLatched[13]=false;
                runAction(helpAction);
                return;
            }

            }
              else if(Engine.isKeyPressed(13))
                 runAction(helpAction);

    }

    /**
     * Null items are ignored. An item with an action executes it; otherwise its command number
     * goes to onCommand, which does nothing here unless a subclass overrides it.
     */
    public final void runAction(MenuItem a)
  {
      if(a!=null)
        if(a.action!=null)
           a.action.execute();
        else
          onCommand(a.command);
  }






}
