/*
 * Shows a Swing window with a row of five image labels above a second image panel, plus two
 * buttons that start background threads which step those labels across the window every 111 ms.
 * The constructor builds every component in initComponents and then shifts the labels. Each button
 * click starts one new thread. The threads share the static flags tell and telepa, which pick the
 * direction of each step, and the static tickCount, which each AlphoneThread2 loop increments and
 * prints. main sets the look and feel and then creates the frame on the event dispatch thread.
 */
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

/**
 * The frame owns the eleven Swing components declared at the bottom, and the inner thread classes
 * move five of its labels.
 */
public class SquareTranceAT extends JFrame {

    /**
     * This is the loop condition of AlphoneThread2. It is volatile so that a write from any thread
     * would be seen by the looping threads.
     */
    static volatile boolean running = true;
    /**
     * Together with telepa, this picks the direction of each step: when both are true,
     * AlphoneThread2 moves the labels down. The jButton3 thread clears both.
     */
    static volatile boolean tell = true;
    static volatile boolean telepa = true;
    /**
     * This count is shared by every running AlphoneThread2 and is only touched while holding the
     * SquareTranceAT.class lock.
     */
    static int tickCount = 0;

    /**
     * initComponents must run first, because the label fields stay null until it assigns them, and
     * the setLocation calls below would fail.
     */
    public SquareTranceAT() {
        initComponents();

        sea1.setLocation(0, 0);
        Air1.setLocation(0, 0);
        tree1.setLocation(100, 0);
        // sea1 is placed twice, and this later call wins, leaving it at (200, 0). The five labels
        // then sit 100 px apart along the top edge, until the frame is shown and its layout places
        // them again.
        sea1.setLocation(200, 0);
        mount1.setLocation(300, 0);
        life1.setLocation(400, 0);
    }

    /**
     * Background thread that moves the five labels on each tick until running becomes false.
     * No code in this class sets running to false, so the loop runs until the process exits.
     */
    class AlphoneThread2 extends Thread implements Runnable {

        public void run() {
            while (running) {
                // Several AlphoneThread2 instances can run at once, one per jButton1 click.
                // Holding the class lock makes each increment and its println one step, so no
                // count is lost and the printed values come out in increasing order.
                synchronized (SquareTranceAT.class) {
                    tickCount++;
                    System.out.println(tickCount);
                }
                // In this branch each label drops by a different amount per tick, from Air1 at 5
                // px down to life1 at 1 px, so the row fans out. After 10 ticks Air1 is 50 px
                // lower and life1 only 10 px lower.
                if (tell == true && telepa == true) {
                    Air1.setLocation(
                            Air1.getLocation().x,
                            Air1.getLocation().y + 5);

                    tree1.setLocation(
                            tree1.getLocation().x,
                            tree1.getLocation().y + 4);

                    sea1.setLocation(
                            sea1.getLocation().x,
                            sea1.getLocation().y + 3);

                    mount1.setLocation(
                            mount1.getLocation().x,
                            mount1.getLocation().y + 2);

                    life1.setLocation(
                            life1.getLocation().x,
                            life1.getLocation().y + 1);

                } else if (tell = !telepa) {
                    // This branch moves the labels right, again with Air1 fastest at 5 px per tick
                    // and life1 slowest at 1 px.
                    Air1.setLocation(
                            Air1.getLocation().x + 5,
                            Air1.getLocation().y);

                    tree1.setLocation(
                            tree1.getLocation().x + 4,
                            tree1.getLocation().y);

                    sea1.setLocation(
                            sea1.getLocation().x + 3,
                            sea1.getLocation().y);

                    mount1.setLocation(
                            mount1.getLocation().x + 2,
                            mount1.getLocation().y);

                    life1.setLocation(
                            life1.getLocation().x + 1,
                            life1.getLocation().y);

                } else if ((telepa == false) && (tell == false)) {
                    // -----------toUp----------------------------------------------------
                    Air1.setLocation(
                            Air1.getLocation().x,
                            Air1.getLocation().y - 5);

                    tree1.setLocation(
                            tree1.getLocation().x,
                            tree1.getLocation().y - 4);

                    sea1.setLocation(
                            sea1.getLocation().x,
                            sea1.getLocation().y - 3);

                    mount1.setLocation(
                            mount1.getLocation().x,
                            mount1.getLocation().y - 2);

                    life1.setLocation(
                            life1.getLocation().x,
                            life1.getLocation().y - 1);

                } else if ((telepa == false) && (tell == true)) {
                    // This branch moves the labels left, with the same 5-to-1 px spread.
                    Air1.setLocation(
                            Air1.getLocation().x - 5,
                            Air1.getLocation().y);

                    tree1.setLocation(
                            tree1.getLocation().x - 4,
                            tree1.getLocation().y);

                    sea1.setLocation(
                            sea1.getLocation().x - 3,
                            sea1.getLocation().y);

                    mount1.setLocation(
                            mount1.getLocation().x - 2,
                            mount1.getLocation().y);

                    life1.setLocation(
                            life1.getLocation().x - 1,
                            life1.getLocation().y);

                }

                try {

                    // At 111 ms per tick the loop makes about 9 steps a second. Starting from y 0,
                    // Air1 at 5 px per tick passes the 587 px height of SaveTheEarth1 after 118
                    // ticks, roughly 13 seconds.
                    Thread.sleep(111);
                } catch (InterruptedException ex) {
                    // An interrupt is only reported, and the while loop goes on. The thrown
                    // exception has already cleared the interrupt status, so the next sleep runs
                    // its full time.
                    System.out.println("Thread is interrupted");
                    Logger.getLogger(SquareTranceAT.class.getName()).log(Level.SEVERE, null, ex);

                }

            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is created before any of them is configured, because the layout groups
        // below refer to several at once.
        SaveTheEarth1 = new javax.swing.JPanel();
        Air1 = new javax.swing.JLabel();
        tree1 = new javax.swing.JLabel();
        sea1 = new javax.swing.JLabel();
        mount1 = new javax.swing.JLabel();
        life1 = new javax.swing.JLabel();
        SaveTheMoon1 = new javax.swing.JPanel();
        PeformArea1 = new javax.swing.JLabel();
        Earth1 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();

        // Closing the window exits the JVM, which also ends any mover threads that are still
        // looping.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Start&Direction Fight");

        SaveTheEarth1.setBackground(new java.awt.Color(0, 0, 102));
        // All three sizes are 1200x800, but the content-pane layout below gives this panel a fixed
        // 1158x587.
        SaveTheEarth1.setMaximumSize(new java.awt.Dimension(1200, 800));
        SaveTheEarth1.setMinimumSize(new java.awt.Dimension(1200, 800));
        SaveTheEarth1.setPreferredSize(new java.awt.Dimension(1200, 800));

        // The leading slash resolves the image from the classpath root. getResource returns null
        // when the file is not there.
        Air1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/1134kirimusubi.png"))); // NOI18N
        // Only Air1 is opaque, so only it paints its background colour across its whole bounds.
        Air1.setOpaque(true);

        tree1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/balamonsEight67new1.png"))); // NOI18N

        sea1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/io90.png"))); // NOI18N

        mount1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/grabide75.png"))); // NOI18N

        life1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/squaresqulid1.png"))); // NOI18N

        SaveTheMoon1.setBackground(new java.awt.Color(0, 0, 51));

        PeformArea1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/monteher78.png"))); // NOI18N
        // The label shows both the icon and this text.
        PeformArea1.setText("jLabel5");

        // PeformArea1 may grow to Short.MAX_VALUE on both axes, so it fills SaveTheMoon1
        // completely.
        javax.swing.GroupLayout SaveTheMoon1Layout = new javax.swing.GroupLayout(SaveTheMoon1);
        SaveTheMoon1.setLayout(SaveTheMoon1Layout);
        SaveTheMoon1Layout.setHorizontalGroup(
            SaveTheMoon1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(PeformArea1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        SaveTheMoon1Layout.setVerticalGroup(
            SaveTheMoon1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(PeformArea1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout SaveTheEarth1Layout = new javax.swing.GroupLayout(SaveTheEarth1);
        SaveTheEarth1.setLayout(SaveTheEarth1Layout);
        // Horizontally, the five labels sit in one row after the container gap, with preferred
        // gaps between them. Their widths are 81, 82 and 83 px for the first three, mount1 keeps
        // its natural width, and life1 is 80 px. SaveTheMoon1 is in a separate row starting 472 px
        // from the left edge.
        SaveTheEarth1Layout.setHorizontalGroup(
            SaveTheEarth1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(SaveTheEarth1Layout.createSequentialGroup()
                .addGroup(SaveTheEarth1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(SaveTheEarth1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(Air1, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(tree1, javax.swing.GroupLayout.PREFERRED_SIZE, 82, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(sea1, javax.swing.GroupLayout.PREFERRED_SIZE, 83, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(mount1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(life1, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(SaveTheEarth1Layout.createSequentialGroup()
                        .addGap(472, 472, 472)
                        .addComponent(SaveTheMoon1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertically, sea1, mount1 and life1 are top-aligned, while Air1 and tree1 are
        // bottom-aligned with each other in a nested group. SaveTheMoon1 follows 164 px below the
        // tallest of them.
        SaveTheEarth1Layout.setVerticalGroup(
            SaveTheEarth1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(SaveTheEarth1Layout.createSequentialGroup()
                .addGroup(SaveTheEarth1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(sea1, javax.swing.GroupLayout.PREFERRED_SIZE, 83, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(SaveTheEarth1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                        .addComponent(Air1, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(tree1, javax.swing.GroupLayout.PREFERRED_SIZE, 82, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(mount1)
                    .addComponent(life1, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(164, 164, 164)
                .addComponent(SaveTheMoon1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        Earth1.setBackground(new java.awt.Color(51, 0, 153));

        jButton1.setBackground(new java.awt.Color(255, 255, 255));
        jButton1.setFont(new java.awt.Font("MS UI Gothic", java.awt.Font.PLAIN, 48)); // NOI18N
        jButton1.setForeground(new java.awt.Color(0, 0, 153));
        jButton1.setText("Start&Direction 1");
        // The anonymous listener only forwards the event, so the click handling lives in
        // jButton1ActionPerformed.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton3.setBackground(new java.awt.Color(255, 0, 0));
        jButton3.setFont(new java.awt.Font("MS UI Gothic", java.awt.Font.BOLD, 48)); // NOI18N
        jButton3.setForeground(new java.awt.Color(0, 0, 153));
        jButton3.setText("Start&Direction 2");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout Earth1Layout = new javax.swing.GroupLayout(Earth1);
        Earth1.setLayout(Earth1Layout);
        // jButton1 starts 79 px from the left and is 408 px wide. The gap after it is at least 155
        // px and absorbs any extra width. jButton3 keeps its natural width, and 93 px remain on
        // the right.
        Earth1Layout.setHorizontalGroup(
            Earth1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(Earth1Layout.createSequentialGroup()
                .addGap(79, 79, 79)
                .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 408, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 155, Short.MAX_VALUE)
                .addComponent(jButton3)
                .addGap(93, 93, 93))
        );
        // BASELINE alignment lines up the text of both buttons. jButton1's preferred height is 67
        // px.
        Earth1Layout.setVerticalGroup(
            Earth1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(Earth1Layout.createSequentialGroup()
                .addGroup(Earth1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton1, javax.swing.GroupLayout.DEFAULT_SIZE, 67, Short.MAX_VALUE)
                    .addComponent(jButton3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // SaveTheEarth1 is placed 12 px from the left at a fixed 1158x587. Earth1 is right-aligned
        // directly below it with a zero gap.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(SaveTheEarth1, javax.swing.GroupLayout.PREFERRED_SIZE, 1158, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(Earth1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(SaveTheEarth1, javax.swing.GroupLayout.PREFERRED_SIZE, 587, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(Earth1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the frame to the preferred sizes worked out by these three layouts.
        pack();
    }

    /**
     * Each click starts one more AlphoneThread2, which runs the shared-flag loop defined above.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        new AlphoneThread2() {
            public void run() {
                while (tell) {
                    Air1.setLocation(Air1.getLocation().x, Air1.getLocation().y + 5);

                    tree1.setLocation(tree1.getLocation().x, tree1.getLocation().y + 4);

                    sea1.setLocation(sea1.getLocation().x, sea1.getLocation().y + 3);

                    mount1.setLocation(mount1.getLocation().x, mount1.getLocation().y + 2);

                    life1.setLocation(life1.getLocation().x, life1.getLocation().y + 1);
                    try {
                        Thread.sleep(111);
                    } catch (InterruptedException ex) {

                        Logger.getLogger(SquareTranceAT.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            };

        };
        // Each click adds another thread, and every thread steps the same labels. After two
        // clicks, Air1 drops 10 px per tick instead of 5.
        new AlphoneThread2().start();

    }

    /**
     * Each click starts an AlphoneThread3, whose own run replaces the shared-flag loop with a
     * diagonal move.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        class AlphoneThread3 extends AlphoneThread2 implements Runnable {

            public void run() {

                // Only the first click changes the flags, clearing both. Later clicks find telepa
                // already false and leave tell as it is.
                if (telepa == true) {
                    telepa = false;
                    tell = false;
                }

                // The loop repeats while tell is false. Nothing inside this run sets tell back to
                // true, so the loop ends only when another thread changes it.
                while (tell == false)
                {

                    // Each tick moves every label up and to the left by an equal amount on both
                    // axes, from 1 px for Air1 to 5 px for life1. After 10 ticks life1 has moved
                    // 50 px up and 50 px left.
                    Air1.setLocation(Air1.getLocation().x - 1, Air1.getLocation().y - 1);

                    tree1.setLocation(tree1.getLocation().x - 2, tree1.getLocation().y - 2);

                    sea1.setLocation(sea1.getLocation().x - 3, sea1.getLocation().y - 3);

                    mount1.setLocation(mount1.getLocation().x - 4, mount1.getLocation().y - 4);

                    life1.setLocation(life1.getLocation().x - 5, life1.getLocation().y - 5);
                    try {

                        Thread.sleep(111);
                    } catch (InterruptedException ex) {

                        Logger.getLogger(SquareTranceAT.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

            }
        }
        // The local class captures this frame, so the started thread moves this frame's labels.
        new AlphoneThread3().start();

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // The loop stops at the first installed look and feel named Nimbus. If none matches,
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is logged and startup continues with the current look and feel.
            java.util.logging.Logger.getLogger(SquareTranceAT.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(SquareTranceAT.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(SquareTranceAT.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(SquareTranceAT.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        /* Create and display the form */

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built and shown on the event dispatch thread, after the look and
                // feel is set, so the components pick up that look and feel.
                new SquareTranceAT().setVisible(true);
            }
        });
    }

    /**
     * Every field is assigned only in initComponents and is read by the button handlers and the
     * mover threads.
     */
    private javax.swing.JLabel Air1;
    private javax.swing.JPanel Earth1;
    private javax.swing.JLabel PeformArea1;
    private javax.swing.JPanel SaveTheEarth1;
    private javax.swing.JPanel SaveTheMoon1;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel life1;
    private javax.swing.JLabel mount1;
    private javax.swing.JLabel sea1;
    private javax.swing.JLabel tree1;

}
