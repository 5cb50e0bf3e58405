/*
 * Shows a one- or two-line message in an AWT frame titled "Recording Error", with Exit Application
 * and Resume buttons. Callers use viewMsg, which fills the labels only while the frame is hidden
 * and then shows it through the setVisible override, which packs the frame and places it at (70,
 * 50). Button clicks reach the frame through the inner SymAction listener. Resume disposes the
 * frame, so a later viewMsg can show it again. Exit disposes it and ends the JVM. addNotify moves
 * the children inside the frame insets once per instance, guarded by fComponentsAdjusted.
 */
package com.velbetia.performer.recording.scripting.scriptengine;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.OutputStream;

public class MsgWindow extends Frame
{
	public static final int RESUME_ACTION	= 10;
	public static final int EXIT_ACTION		= 11;
	
	private OutputStream mEventOutput;

	/**
	 * Shows a single message and hides the second label, so the lower grid row stays blank.
	 */
	public void viewMsg( String txt )
	{
		// A message already on screen is kept: calls made while the frame is visible are dropped,
		// not queued.
		if( isVisible() )
			return;

		label_msg.setText( txt );
		label_msg2.setVisible( false );
		setVisible( true );
	}

	/**
	 * Shows two messages, one per row of the two-row grid, and makes the second label visible
	 * again after a single-line call hid it.
	 */
	public void viewMsg( String txt1, String txt2 )
	{
		if( isVisible() )
			return;
		
		label_msg.setText( txt1 );
		label_msg2.setText( txt2 );
		label_msg2.setVisible( true );
		setVisible( true );
	}

	/**
	 * Replaces any stream set earlier; the reference is stored as given.
	 */
	public void setEventOutput( OutputStream evOut )
	{
		mEventOutput = evOut;
	}

	
	public MsgWindow()
	{
		setLayout( new BorderLayout( 0, 0 ) );
		setBackground( Color.lightGray );
		setFont( new Font( "SansSerif", Font.PLAIN, 12 ) );
		setSize( 400, 300 );
		// This goes through the override with false, so no pack or relocation happens during
		// construction.
		setVisible( false );

		panel_buttons.setLayout(new FlowLayout(FlowLayout.CENTER,5,12));

		add("South", panel_buttons );
		panel_buttons.setFont(new Font("SansSerif", Font.PLAIN, 12));
		// The fixed bounds here follow a 400x300 frame: buttons 47 high at y 253, and the message
		// panel 253 high split into two 126-high rows. The layout managers set the real bounds
		// when the frame is laid out.
		panel_buttons.setBounds(0,253,400,47);
		button_exit.setLabel("Exit Application");
		panel_buttons.add(button_exit);
		button_exit.setFont(new Font("SansSerif", Font.PLAIN, 12));
		button_exit.setBounds(118,12,96,23);
		button_resume.setLabel("Resume");
		panel_buttons.add(button_resume);
		button_resume.setFont(new Font("SansSerif", Font.PLAIN, 12));
		button_resume.setBounds(219,12,62,23);
		// A 2x1 GridLayout gives both labels equal height, whatever the length of their text.
		panel_msgs.setLayout(new GridLayout(2,1,0,0));
		add("Center", panel_msgs );
		panel_msgs.setFont(new Font("SansSerif", Font.PLAIN, 12));
		panel_msgs.setBounds(0,0,400,253);
		label_msg.setText("text");
		label_msg.setAlignment(Label.CENTER);
		panel_msgs.add(label_msg);
		label_msg.setFont(new Font("SansSerif", Font.PLAIN, 12));
		label_msg.setBounds(0,0,400,126);
		label_msg2.setAlignment(Label.CENTER);
		panel_msgs.add(label_msg2);
		label_msg2.setFont(new Font("SansSerif", Font.PLAIN, 12));
		label_msg2.setBounds(0,126,400,126);
		setTitle("Recording Error");


		// Code for this class to handle subcomponent events
		SymWindow symWindow = new SymWindow(this);

		// Register for window events
		this.addWindowListener(symWindow);

		SymAction lSymAction = new SymAction();
		button_exit.addActionListener(lSymAction);
		button_resume.addActionListener(lSymAction);
	}

	/**
	 * Packing before each show sizes the frame to its children's preferred sizes, replacing the
	 * 400x300 set in the constructor.
	 */
	public void setVisible( boolean parm1 )
	{
		if ( parm1 )
		{
			pack();
			setLocation(70, 50);
		}
		super.setVisible(parm1);
	}

	// Main entry point for application
	static public void main( String args[] )
	{
		MsgWindow dialog = new MsgWindow();
		dialog.setVisible(true);	
	}

	/**
	 * The size is read before super.addNotify, because the insets are only known once the native
	 * peer exists.
	 */
	public void addNotify()
	{
		// Recalculate the frame size
		Dimension d = getSize();
		super.addNotify();
		if (fComponentsAdjusted)
			return;
		// Adjust components according to the insets
		Insets insets = getInsets();
		// Example: with insets of 4 on the left, 23 on top, and 4 on the right and bottom, a
		// 400x300 frame becomes 408x327.
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			// Each child moves right by the left inset and down by the top inset, so the layout
			// sits inside the window border.
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		// The flag stops a second inset adjustment when the frame is shown again after dispose,
		// which recreates the peer.
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	Panel panel_buttons = new Panel();
	Button button_exit = new Button();
	Button button_resume = new Button();
	Panel panel_msgs = new Panel();
	Label label_msg = new Label();
	Label label_msg2 = new Label();



	static class SymWindow extends WindowAdapter
	{
		// Forwards closing events of the given window to its handler.

		private final MsgWindow window;

		SymWindow(MsgWindow window)
		{
			this.window = window;
		}

		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			
			// Only events whose source is this frame are forwarded; events from other windows are
			// ignored.
			if (object == window)
				window.MsgWindow_WindowClosing(event);
		}
	}


	void MsgWindow_WindowClosing(WindowEvent event)
	{
	}

	
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			
			// The button is identified by reference comparison with the two fields; any other
			// source does nothing.
			if (object == button_exit)
				buttonExit_ActionPerformed(event);
			else if (object == button_resume)
				buttonResume_ActionPerformed(event);
		}
	}


	void buttonExit_ActionPerformed(ActionEvent event)
	{
		dispose();
		// dispose runs first to release the native window, then the JVM terminates with status
		// 2000.
		System.exit(2000);
	}

	
	void buttonResume_ActionPerformed(ActionEvent event)
	{
		// After dispose, isVisible is false, so the next viewMsg fills the labels and shows the
		// frame again.
		dispose();
	}

	
}
