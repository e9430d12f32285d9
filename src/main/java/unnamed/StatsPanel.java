/*
 * A menu entry with no name that paints six labelled bars from one Stats object, in a column
 * beside the MessageBox centre. The first label also carries stats.label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class StatsPanel extends MenuItem
{
    private final Stats stats;
    
    StatsPanel(final Action action, final Stats stats) {
        super(null, action);
        this.stats = stats;
    }
    
    public final void paint(final Graphics g, final int x, final int y) {
        // Column x is half the box width plus 7.
        final int textX = MessageBox.width / 2 + 7;
        Sprites.drawStatBar(g, Strings.statLabels[0] + this.stats.label, textX, 11, this.stats.labelValue);
        // Later rows step down 17*Menu.scale from 10; with scale 2, bars two to six sit at y 44,
        // 78, 112, 146 and 180, while the first stays at 11.
        Sprites.drawStatBar(g, Strings.statLabels[1], textX, 10 + 17 * Menu.scale, this.stats.firstStat);
        Sprites.drawStatBar(g, Strings.statLabels[2], textX, 10 + 17 * Menu.scale + 17 * Menu.scale, this.stats.secondStat);
        Sprites.drawStatBar(g, Strings.statLabels[3], textX, 10 + 17 * Menu.scale + 17 * Menu.scale + 17 * Menu.scale, this.stats.thirdStat);
        Sprites.drawStatBar(g, Strings.statLabels[4], textX, 10 + 17 * Menu.scale + 17 * Menu.scale + 17 * Menu.scale + 17 * Menu.scale, this.stats.fourthStat);
        Sprites.drawStatBar(g, Strings.statLabels[5], textX, 10 + 17 * Menu.scale + 17 * Menu.scale + 17 * Menu.scale + 17 * Menu.scale + 17 * Menu.scale, this.stats.fifthStat);
    }
}
