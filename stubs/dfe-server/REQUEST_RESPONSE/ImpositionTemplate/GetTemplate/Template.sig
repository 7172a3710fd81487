<?xml version="1.0"?>
<DATADOC>
	<GROUP NAME="HEADERS">
	</GROUP>
	<GROUP NAME="BODY">
		<GROUP NAME="ImpTemplate" GT="" VERSION="2.0">
			<PARAM NAME="TemplateName">2x2 Perfect</PARAM>
			<GROUP NAME="ConfigLayout" GT="">
				<PARAM NAME="Rotate180YSecondSide" IT="BLN">true</PARAM>
				<PARAM NAME="Rotate180XSecondSide" IT="BLN">false</PARAM>
			</GROUP>
			<GROUP NAME="Layout" GT="">
				<PARAM NAME="ImpositionMethod" IT="I32">2</PARAM>
				<PARAM NAME="BindingSide" IT="I32">0</PARAM>
				<PARAM NAME="IsLock" IT="BLN">false</PARAM>
				<PARAM NAME="IsCustomTemplate" IT="BLN">true</PARAM>
				<PARAM NAME="IsDuplex" IT="BLN">true</PARAM>
				<PARAM NAME="RowNum" IT="I32">2</PARAM>
				<PARAM NAME="ColNum" IT="I32">2</PARAM>
				<PARAM NAME="TrimOrientation">Portrait</PARAM>
			</GROUP>
			<GROUP NAME="Sizes" GT="">
				<PARAM NAME="MarginsTop" IT="FLT">0.0</PARAM>
				<PARAM NAME="MarginsBottom" IT="FLT">0.0</PARAM>
				<PARAM NAME="MarginsLeft" IT="FLT">0.0</PARAM>
				<PARAM NAME="MarginsRight" IT="FLT">0.0</PARAM>
				<PARAM NAME="GutterHorizontal" IT="FLT">0.0</PARAM>
				<PARAM NAME="GutterVertical" IT="FLT">0.0</PARAM>
			</GROUP>
			<GROUP NAME="Pages" GT="">
				<GROUP NAME="Front" GT="">
					<PARAM NAME="Page" IT="I32" ORIENTATION="DOWN">1</PARAM>
					<PARAM NAME="Page" IT="I32" ORIENTATION="DOWN">8</PARAM>
					<PARAM NAME="Page" IT="I32" ORIENTATION="UP">4</PARAM>
					<PARAM NAME="Page" IT="I32" ORIENTATION="UP">5</PARAM>
				</GROUP>
				<GROUP NAME="Back" GT="">
					<PARAM NAME="Page" IT="I32" ORIENTATION="DOWN">3</PARAM>
					<PARAM NAME="Page" IT="I32" ORIENTATION="DOWN">6</PARAM>
					<PARAM NAME="Page" IT="I32" ORIENTATION="UP">2</PARAM>
					<PARAM NAME="Page" IT="I32" ORIENTATION="UP">7</PARAM>
				</GROUP>
			</GROUP>
		</GROUP>
	</GROUP>
	<GROUP NAME="ATTACHMENTS">
	</GROUP>
</DATADOC>
